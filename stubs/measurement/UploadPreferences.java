// Stand-in for the measurement SDK's upload preferences; not the real SDK.
package measurement;

import android.content.Context;

public class UploadPreferences {
    private final UploadEngine engine;
    /** Wall-clock millis of the first run; 0 until written. */
    public LongPreference firstRunTime;

    public UploadPreferences(UploadEngine engine) {
        this.engine = engine;
    }

    public void initialize() {
        Context context = engine.app.context;
        firstRunTime = new LongPreference(context.getSharedPreferences(MeasurementApp.PREFS, Context.MODE_PRIVATE), "first_run_time");
        engine.initializedCount++;
    }
}
