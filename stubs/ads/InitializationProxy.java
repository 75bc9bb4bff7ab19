// Stand-in for the ads SDK's initializer with no ads behind it; not the real SDK.
package ads;

import com.google.android.gms.internal.ads.ma;

public final class InitializationProxy {
    /** Told when initialization is complete. */
    public ma callback;
}
