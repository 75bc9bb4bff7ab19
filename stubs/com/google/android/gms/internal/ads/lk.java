// Stand-in for the ads SDK's native ad view tracker (OMID display); not the real SDK.
package com.google.android.gms.internal.ads;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

public final class lk {
    /** The view tracked for each ad. */
    public final Map<to, View> views = new HashMap<>();

    public void m(View view, to ad) {
        views.put(ad, view);
    }
}
