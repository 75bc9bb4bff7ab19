// Stand-in for the ads SDK's holder of a result queue; not the real SDK.
package com.google.android.gms.internal.ads;

public final class Gt {
    public final jE c = new jE();
}
