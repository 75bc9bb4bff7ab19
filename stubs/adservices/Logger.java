// Stand-in for the ads SDK's service-side logger; not the real SDK.
package adservices;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
