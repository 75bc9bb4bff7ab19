// Stand-in for the push-notification SDK's LogLevel; not the real SDK.
package push.debug;

public enum LogLevel {
    NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE
}
