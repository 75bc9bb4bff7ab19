// Stand-in for Lottie's internal logger under the name the code uses; hands on to
// com.airbnb.lottie.utils.Logger.
package logs;

public final class Logger {
    // The callers pass no message, so there is nothing to log.
    public static void debug() {
    }

    public static void warning(String message) {
        com.airbnb.lottie.utils.Logger.warning(message);
    }
}
