// Stand-in for the ads SDK's (ExoPlayer) handler wrapper type; not the real SDK.
package com.google.android.gms.internal.ads;

public interface Ur {
}
