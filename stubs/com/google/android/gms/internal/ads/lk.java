// Stand-in for the ads SDK's native ad view tracker (OMID display); not the real SDK.
package com.google.android.gms.internal.ads;

import android.view.View;

public final class lk {
    /** Tracks an ad's view; no display measurement runs here. */
    public void m(View view, to ad) {
    }
}
