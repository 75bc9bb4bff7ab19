// Stand-in for the ads SDK's (ExoPlayer) task that reports a downstream format change; not the real SDK.
package com.google.android.gms.internal.ads;

import android.util.Pair;

/**
 * Mode 9: from a playlist forwarder, to QG.i under the Pair's window index and period id.
 * Mode 11: from an event dispatcher, to the given XI under the dispatcher's index and id (see VI).
 */
public final class I_2 implements Runnable {
    private final Object owner;
    private final Object target;
    private final QI requestInfo;
    private final int mode;

    public I_2(Object owner, Object target, QI requestInfo, int mode) {
        this.owner = owner;
        this.target = target;
        this.requestInfo = requestInfo;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 9) {
            Pair pair = (Pair) target;
            ((QG) VI.field(owner, "payload")).i.d((Integer) pair.first, (TI) pair.second, requestInfo);
        } else {
            ((XI) target).d((Integer) VI.field(owner, "kind"), (TI) VI.field(owner, "target"), requestInfo);
        }
    }
}
