// Stand-in for the ads SDK's (ExoPlayer) load event info, passed through untouched; not the real SDK.
package com.google.android.gms.internal.ads;

public final class LI {
}
