// Stand-in for the ads SDK's process-wide singletons; not the real SDK.
package adsglobals;

import android.util.Log;

import adservices.AdsServiceLocator;

public final class AdsGlobals {
    public static final AdsGlobals instance = new AdsGlobals();

    public final AdsServiceLocator serviceLocator = new AdsServiceLocator();

    public final Reporter reporter = new Reporter();

    /** Reports a caught exception with the place it came from. */
    public static final class Reporter {
        public void report(String where, Throwable error) {
            Log.e("Ads", where, error);
        }
    }
}
