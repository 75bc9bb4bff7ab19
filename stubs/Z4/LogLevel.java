// Stand-in for the push-notification SDK's LogLevel; not the real SDK.
package Z4;

public enum LogLevel {
    NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE
}
