// Stand-in for the ads SDK's (ExoPlayer) util that posts a runnable on a handler; not the real SDK.
package com.google.android.gms.internal.ads;

import android.os.Handler;

public final class rx {
    private rx() {
    }

    public static void g(Handler handler, Runnable task) {
        handler.post(task);
    }
}
