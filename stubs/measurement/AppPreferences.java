// Stand-in for the measurement SDK's app-level preferences; not the real SDK.
package measurement;

import android.content.SharedPreferences;

public class AppPreferences {
    public final Flag backgrounded;

    AppPreferences(SharedPreferences prefs) {
        backgrounded = new Flag(prefs, "app_backgrounded");
    }

    /** A boolean kept in SharedPreferences under one key. */
    public static final class Flag {
        private final SharedPreferences prefs;
        private final String key;

        Flag(SharedPreferences prefs, String key) {
            this.prefs = prefs;
            this.key = key;
        }

        public void set(boolean value) {
            prefs.edit().putBoolean(key, value).apply();
        }
    }
}
