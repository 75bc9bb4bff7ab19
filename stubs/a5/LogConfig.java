// Stand-in for the push-notification SDK's debug manager; not the real SDK.
package a5;

import android.util.Log;

import Z4.DebugSettings;
import Z4.LogLevel;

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
