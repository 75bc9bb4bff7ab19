// Stand-in for the ads SDK's native ad; not the real SDK.
package com.google.android.gms.internal.ads;

public final class to {
}
