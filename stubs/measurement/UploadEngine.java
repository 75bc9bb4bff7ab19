// Stand-in for the measurement SDK's upload engine; not the real SDK.
package measurement;

import java.time.Clock;

/** Holds the upload components; TaskRunner(7) creates and initializes them. */
public class UploadEngine {
    private static final long UPLOAD_INTERVAL_MILLIS = 3600000L;

    public final MeasurementApp app;
    public final UploadMetadata metadata;
    public NetworkWatcher networkWatcher;
    public UploadStore store;
    public UploadPreferences preferences;
    public EventQueue eventQueue;
    public UploadComponent component;
    public UploadScheduler scheduler;
    public UploadTrigger trigger;
    /** Raised by each component's initialize(). */
    public int initializedCount;
    /** store, preferences, eventQueue, component and scheduler. */
    public final int expectedCount = 5;
    public boolean initialized;

    public UploadEngine(MeasurementApp app, UploadMetadata metadata) {
        this.app = app;
        this.metadata = metadata;
    }

    public MeasurementApp worker() {
        return app;
    }

    public UploadConfig uploadConfig() {
        return app.config;
    }

    public MeasurementLog logger() {
        return app.logger;
    }

    public Clock clock() {
        return app.clock;
    }

    public static void checkComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Upload component not created");
        }
    }

    /** Sets the next upload pass one interval from now; does nothing before initialization. */
    public void scheduleNext() {
        worker().checkThread();
        if (!initialized) {
            return;
        }
        scheduler.nextRunMillis = clock().millis() + UPLOAD_INTERVAL_MILLIS;
        logger().verbose.logValue(scheduler.nextRunMillis, "Next upload scheduled at");
    }
}
