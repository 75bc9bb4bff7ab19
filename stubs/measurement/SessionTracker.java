// Stand-in for the measurement SDK's session and engagement tracker; not the real SDK.
package measurement;

import android.os.SystemClock;

public class SessionTracker {
    public final MeasurementApp app;
    public boolean inBackground;
    public final Timer timer = new Timer();

    public SessionTracker(MeasurementApp app) {
        this.app = app;
    }

    public void checkThread() {
        app.checkThread();
    }

    public MeasurementLog logger() {
        return app.logger;
    }

    public AppPreferences preferences() {
        return app.preferences;
    }

    /** Counts engaged time on the elapsed-realtime clock. */
    public final class Timer {
        public final SessionTimeout timeout = new SessionTimeout();
        private long startMillis = SystemClock.elapsedRealtime();

        /**
         * Records the time since the last record. A span under a second is skipped unless force is
         * set; report logs the recorded span.
         */
        public void record(long elapsedMillis, boolean force, boolean report) {
            long span = elapsedMillis - startMillis;
            if (span < 1000L && !force) {
                logger().verbose.logValue(span, "Engagement under 1000 ms not recorded. time");
                return;
            }
            startMillis = elapsedMillis;
            if (report) {
                logger().debug.logValue(span, "Recording user engagement, ms");
            }
        }
    }
}
