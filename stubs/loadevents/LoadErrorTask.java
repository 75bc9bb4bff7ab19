// Stand-in for the ads SDK's (ExoPlayer) task that reports a load error; not the real SDK.
package loadevents;

import android.util.Pair;

import com.google.android.gms.internal.ads.LI;
import com.google.android.gms.internal.ads.QG;
import com.google.android.gms.internal.ads.QI;
import com.google.android.gms.internal.ads.TI;
import com.google.android.gms.internal.ads.VI;
import com.google.android.gms.internal.ads.XI;

import java.io.IOException;

/**
 * Mode 1: from a playlist forwarder, to QG.i under the Pair's window index and period id.
 * Mode 2: from an event dispatcher, to the given XI under the dispatcher's index and id (see VI).
 */
public final class LoadErrorTask implements Runnable {
    private final Object owner;
    private final Object target;
    private final LI loadInfo;
    private final QI requestInfo;
    private final IOException exception;
    private final boolean canceled;
    private final int mode;

    public LoadErrorTask(Object owner, Object target, LI loadInfo, QI requestInfo, IOException exception, boolean canceled,
            int mode) {
        this.owner = owner;
        this.target = target;
        this.loadInfo = loadInfo;
        this.requestInfo = requestInfo;
        this.exception = exception;
        this.canceled = canceled;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 1) {
            Pair pair = (Pair) target;
            XI listener = ((QG) VI.field(owner, "payload")).i;
            listener.j((Integer) pair.first, (TI) pair.second, loadInfo, requestInfo, exception, canceled);
        } else {
            ((XI) target).j((Integer) VI.field(owner, "kind"), (TI) VI.field(owner, "target"), loadInfo, requestInfo,
                    exception, canceled);
        }
    }
}
