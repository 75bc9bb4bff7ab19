// Stand-in for the measurement SDK's app-wide hub; not the real SDK.
package measurement;

import android.content.Context;

import java.time.Clock;

/**
 * Eligibility and registrar start null here, so their checks throw until a caller assigns them;
 * the real SDK builds its components at start-up.
 */
public class MeasurementApp {
    static final String PREFS = "measurement.prefs";

    public final Context context;
    public final UploadConfig config;
    public final Clock clock = Clock.systemUTC();
    public final MeasurementLog logger = new MeasurementLog();
    public final AppPreferences preferences;
    public TriggerEligibility eligibility;
    public TriggerRegistrar registrar;
    /** This stand-in's worker thread is the one that built the app. */
    private final Thread worker = Thread.currentThread();

    public MeasurementApp(Context context) {
        this.context = context;
        config = new UploadConfig(context);
        preferences = new AppPreferences(context.getSharedPreferences(PREFS, Context.MODE_PRIVATE));
    }

    public void checkThread() {
        if (Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public static void checkEligibility(TriggerEligibility eligibility) {
        checkCreated(eligibility);
    }

    public static void checkRegistrar(TriggerRegistrar registrar) {
        checkCreated(registrar);
    }

    public static void checkLogger(MeasurementLog logger) {
        checkCreated(logger);
    }

    static void checkCreated(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
