// Stand-in for the ads SDK's config flag store; not the real SDK.
package adsconfig;

import com.google.android.gms.internal.ads.W7;

public final class AdsConfig {
    public static final AdsConfig INSTANCE = new AdsConfig();

    public final Flags flags = new Flags();

    /** Nothing overrides a flag here, so each reads its default. */
    public static final class Flags {
        public Object get(W7 flag) {
            return flag.a;
        }
    }
}
