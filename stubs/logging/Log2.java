// Stand-in for the ads SDK's internal logger; not the real SDK.
package logging;

import android.util.Log;

public final class Log2 {
    private Log2() {
    }

    public static void logWarning(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
