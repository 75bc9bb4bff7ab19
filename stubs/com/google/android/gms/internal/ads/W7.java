// Stand-in for the ads SDK's config flag; not the real SDK.
package com.google.android.gms.internal.ads;

public final class W7 {
    /** The value while nothing overrides it. */
    public final Object a;

    public W7(Object a) {
        this.a = a;
    }
}
