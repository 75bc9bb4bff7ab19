// Stand-in for the ads SDK's error-report runnable; not the real SDK.
package appset;

import com.google.android.gms.internal.ads.Ct;

/** Hands the error to the pending result that waits for it. */
public final class ErrorTask implements Runnable {
    private final Ct target;
    private final Throwable error;

    public ErrorTask(Ct target, Throwable error, int mode, boolean flag) {
        this.target = target;
        this.error = error;
    }

    @Override
    public void run() {
        target.onFailure(error);
    }
}
