// Stand-in for the Play services tasks API's Task; not the real library.
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** A task that completes once, with a result or an exception, and then runs what waits on it. */
public class EventSource {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Object getResult() {
        if (!isSuccessful()) {
            throw new IllegalStateException("Task is not successful", exception);
        }
        return result;
    }

    /**
     * A task completed on the executor by the continuation's value; a continuation that returns a
     * task hands on that task's outcome, and one that throws fails the new task.
     */
    public EventSource continueWith(Executor executor, TaskContinuation continuation) {
        EventSource next = new EventSource();
        whenDone(() -> executor.execute(() -> {
            try {
                Object value = continuation.processTask(this);
                if (value instanceof EventSource) {
                    EventSource inner = (EventSource) value;
                    inner.whenDone(() -> next.complete(inner.result, inner.exception));
                } else {
                    next.complete(value, null);
                }
            } catch (Exception e) {
                next.complete(null, e);
            }
        }));
        return next;
    }

    /** Runs the action once the task is complete, at once when it already is. */
    protected void whenDone(Runnable action) {
        synchronized (this) {
            if (!complete) {
                waiting.add(action);
                return;
            }
        }
        action.run();
    }

    /** The first completion wins; later ones are ignored. */
    void complete(Object value, Exception error) {
        List<Runnable> actions;
        synchronized (this) {
            if (complete) {
                return;
            }
            complete = true;
            result = value;
            exception = error;
            actions = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable action : actions) {
            action.run();
        }
    }
}
