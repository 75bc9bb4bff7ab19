// Stand-in for the measurement SDK's leveled logger; not the real SDK.
package measurement;

import android.util.Log;

public class MeasurementLog {
    public final Level debug = new Level(Log.DEBUG);
    public final Level verbose = new Level(Log.VERBOSE);
    public final Level warning = new Level(Log.WARN);
    public final Level error = new Level(Log.ERROR);
    public final Level info = new Level(Log.INFO);

    /** Writes to android.util.Log under the tag "FA" at one priority. */
    public static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void logValue(Object value, String message) {
            log(message + ": " + value);
        }

        public void logValues(String message, Object first, Object second) {
            log(message + ": " + first + ", " + second);
        }
    }
}
