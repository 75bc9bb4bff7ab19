// Stand-in for the ads SDK's (ExoPlayer) media load data, passed through untouched; not the real SDK.
package com.google.android.gms.internal.ads;

public final class QI {
}
