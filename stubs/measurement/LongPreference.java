// Stand-in for the measurement SDK's long-valued preference; not the real SDK.
package measurement;

import android.content.SharedPreferences;

/** A long kept in SharedPreferences under one key; 0 when never set. */
public class LongPreference {
    private final SharedPreferences prefs;
    private final String key;

    LongPreference(SharedPreferences prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    public long get() {
        return prefs.getLong(key, 0L);
    }

    public void set(long value) {
        prefs.edit().putLong(key, value).apply();
    }
}
