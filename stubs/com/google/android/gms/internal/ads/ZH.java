// Stand-in for the ads SDK's (ExoPlayer) DRM session event listener; not the real SDK.
package com.google.android.gms.internal.ads;

/** Its callbacks all have defaults upstream and none is used here, so it declares none. */
public interface ZH {
}
