// Stand-in for the ads SDK's (ExoPlayer) handler wrapper over an android Handler; not the real SDK.
package com.google.android.gms.internal.ads;

import android.os.Handler;

public final class kw implements Ur {
    private final Handler handler;

    public kw(Handler handler) {
        this.handler = handler;
    }

    /** Runs task on the handler's thread. */
    public void b(Runnable task) {
        handler.post(task);
    }
}
