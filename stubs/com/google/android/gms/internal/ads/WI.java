// Stand-in for the ads SDK's (ExoPlayer) listener-and-handler pair of an event dispatcher; not the real SDK.
package com.google.android.gms.internal.ads;

import android.os.Handler;

public final class WI {
    /** Where the listener's events run. */
    public Handler a;
    public XI b;
}
