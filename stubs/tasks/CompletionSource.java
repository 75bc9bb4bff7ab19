// Stand-in for the Play services tasks API's TaskCompletionSource; not the real library.
package tasks;

/** Completes its task with a result or an exception. */
public class CompletionSource {
    public final EventSource task;

    public CompletionSource() {
        this(new EventSource());
    }

    public CompletionSource(EventSource task) {
        this.task = task;
    }

    public void setResult(Object result) {
        task.complete(result, null);
    }

    public void setException(Exception exception) {
        task.complete(null, exception);
    }
}
