// Stand-in for the measurement SDK's Gservices flag supplier; not the real SDK.
package com.google.android.gms.internal.measurement;

import android.content.Context;

public class L1_2 {
    /** The context whose ContentResolver is read. */
    public Context x;
}
