// Stand-in for the ads SDK's mediation adapter wrapper; not the real SDK.
package com.google.android.gms.internal.ads;

public final class qb {
    /** The mediation adapter. */
    public Object w;
}
