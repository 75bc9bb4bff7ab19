// Stand-in for the ads SDK's owner of a Gt; not the real SDK.
package com.google.android.gms.internal.ads;

public final class C6_2 {
    public Gt B;
}
