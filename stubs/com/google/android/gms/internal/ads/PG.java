// Stand-in for the ads SDK's (ExoPlayer) media source holder of a playlist; not the real SDK.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class PG {
    /** The holder's uid. */
    public Object b;
    /** The ids of the periods created from it. */
    public final List<TI> c = new ArrayList<>();
    /** Its first window index in the playlist. */
    public int d;
}
