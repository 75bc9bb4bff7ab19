// Stand-in for the ads SDK's AdError (code, message, domain); not the real SDK.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public final class oc {
    public int x;
    public String y;
    public String z;

    /** The error in the parcelable form the adapter listener takes. */
    public Bundle a() {
        Bundle parcel = new Bundle();
        parcel.putInt("code", x);
        parcel.putString("message", y);
        parcel.putString("domain", z);
        return parcel;
    }
}
