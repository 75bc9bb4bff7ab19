// Stand-in for the ads SDK's URL request error listener; not the real SDK.
package com.google.android.gms.internal.ads;

public interface W3_2 {
    /** Loading the URL failed. */
    void e(X3_2 error);
}
