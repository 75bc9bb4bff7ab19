// Stand-in for the ads SDK's mediation ad-load callback; not the real SDK.
package com.google.android.gms.internal.ads;

public interface py {
    /** The mediation adapter failed to load an ad. */
    void c(oc error);
}
