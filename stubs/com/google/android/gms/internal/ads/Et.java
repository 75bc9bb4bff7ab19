// Stand-in for the ads SDK's task that reports success to a Ct; not the real SDK.
package com.google.android.gms.internal.ads;

/** Mode 0 (the only one used) calls Ct.onSuccess. */
public final class Et implements Runnable {
    private final Ct target;

    public Et(Ct target, int mode) {
        this.target = target;
    }

    @Override
    public void run() {
        target.onSuccess();
    }
}
