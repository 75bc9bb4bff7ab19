// Stand-in for the ads SDK's ad request state; not the real SDK.
package com.google.android.gms.internal.ads;

public final class Gm {
    /** Set once the request has succeeded. */
    public boolean I;
}
