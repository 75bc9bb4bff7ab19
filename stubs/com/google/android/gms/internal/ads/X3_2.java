// Stand-in for the ads SDK's URL request error; not the real SDK.
package com.google.android.gms.internal.ads;

public class X3_2 extends Exception {
}
