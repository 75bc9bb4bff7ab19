// Stand-in for the ads SDK's offline buffered ping; not the real SDK.
package com.google.android.gms.internal.ads;

public final class g4_2 {
    public long a;
    /** The event state, counted from 1. */
    public int b;
    /** The gws query id. */
    public String c;
    public String d;
}
