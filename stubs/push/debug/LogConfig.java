// Stand-in for the push-notification SDK's debug manager; not the real SDK.
package push.debug;

import android.util.Log;

import push.debug.DebugSettings;
import push.debug.LogLevel;

/** Logs the SDK's messages up to the level set. */
public final class LogConfig implements DebugSettings {
    private LogLevel logLevel = LogLevel.WARN;

    public void setLogLevel(LogLevel level) {
        logLevel = level;
    }

    public void log(LogLevel level, String message) {
        if (level.ordinal() <= logLevel.ordinal()) {
            Log.i("OneSignal", message);
        }
    }
}
