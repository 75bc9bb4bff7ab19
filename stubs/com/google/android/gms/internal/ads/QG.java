// Stand-in for the ads SDK's (ExoPlayer) media source list; not the real SDK.
package com.google.android.gms.internal.ads;

public final class QG {
    /** The listener that the playlist forwards its sources' events to. */
    public XI i;
    /** Where forwarded events run. */
    public Ur j;
}
