// Stand-in for the ads SDK's (ExoPlayer) playlist task that forwards a source's load event; not the real SDK.
package com.google.android.gms.internal.ads;

import android.util.Pair;

/**
 * Tells the playlist's listener (QG.i, the forwarder's public field {@code payload} being the QG)
 * the event under the pair's window index and period id. Modes as in VI.
 */
public final class MG implements Runnable {
    private final Object forwarder;
    private final Pair pair;
    private final LI loadInfo;
    private final QI requestInfo;
    private final int mode;

    public MG(Object forwarder, Pair pair, LI loadInfo, QI requestInfo, int mode) {
        this.forwarder = forwarder;
        this.pair = pair;
        this.loadInfo = loadInfo;
        this.requestInfo = requestInfo;
        this.mode = mode;
    }

    @Override
    public void run() {
        XI listener = ((QG) VI.field(forwarder, "payload")).i;
        VI.call(listener, mode, (Integer) pair.first, (TI) pair.second, loadInfo, requestInfo);
    }
}
