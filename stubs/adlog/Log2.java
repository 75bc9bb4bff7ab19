// Stand-in for the ads SDK's client logger; not the real SDK.
package adlog;

import android.util.Log;

public final class Log2 {
    private Log2() {
    }

    public static void debug(String message) {
        Log.d("Ads", message);
    }

    public static void warn(String message) {
        Log.w("Ads", message);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
