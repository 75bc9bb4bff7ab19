// Stand-in for the ads SDK's error-report runnable; not the real SDK.
package appset;

import android.util.Log;

import tasks.CompletionSource;

/** Hands the error to the target: a task source is failed with it, anything else is logged. */
public final class ErrorTask implements Runnable {
    private final Object target;
    private final Throwable error;
    private final int mode;

    public ErrorTask(Object target, Throwable error, int mode, boolean flag) {
        this.target = target;
        this.error = error;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (target instanceof CompletionSource) {
            ((CompletionSource) target).setException(error instanceof Exception ? (Exception) error : new RuntimeException(error));
        } else {
            Log.w("ErrorTask", "Error " + mode + " for " + target, error);
        }
    }
}
