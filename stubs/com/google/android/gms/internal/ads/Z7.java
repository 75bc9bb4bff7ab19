// Stand-in for the ads SDK's table of config flags; not the real SDK.
package com.google.android.gms.internal.ads;

public final class Z7 {
    private Z7() {
    }

    /** Whether OMID native display failures are reported (an experiment, off by default). */
    public static final W7 H4 = new W7(Boolean.FALSE);
}
