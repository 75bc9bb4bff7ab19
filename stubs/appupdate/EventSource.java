// Stand-in for the in-app update library's own Task type; not the real library.
package appupdate;

import java.util.concurrent.Executor;

/** A task whose success is delivered to every listener subscribed to it. */
public class EventSource extends tasks.EventSource {
    /** Calls the listener on the executor with the result once the task succeeds. */
    public void subscribe(Executor executor, EventListener listener) {
        whenDone(() -> {
            if (isSuccessful()) {
                Object result = getResult();
                executor.execute(() -> listener.onEvent(result));
            }
        });
    }
}
