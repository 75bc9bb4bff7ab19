// Stand-in for the Play services tasks API's Tasks.forException; not the real library.
package util;

import tasks.CompletionSource;
import tasks.EventSource;

public final class AppConfig {
    /** A task that has already failed with the exception. */
    public static EventSource forException(Exception exception) {
        CompletionSource source = new CompletionSource();
        source.setException(exception);
        return source.task;
    }
}
