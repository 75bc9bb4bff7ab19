// Stand-in for the measurement SDK's Gservices provider address; not the real SDK.
package com.google.android.gms.internal.measurement;

import android.net.Uri;

public final class C1_2 {
    public static final Uri a = Uri.parse("content://com.google.android.gsf.gservices");

    private C1_2() {
    }
}
