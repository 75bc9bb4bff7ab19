// Stand-in for the ads SDK's (ExoPlayer) media period id; not the real SDK.
package com.google.android.gms.internal.ads;

public final class TI {
    /** The period's uid. */
    public final Object a;
    /** The window sequence number. */
    public final long d;

    public TI(Object a, long d) {
        this.a = a;
        this.d = d;
    }

    /** This id with another period uid. */
    public TI a(Object uid) {
        return new TI(uid, d);
    }
}
