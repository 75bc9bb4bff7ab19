// Stand-in for the ads SDK's config flag store; not the real SDK.
package adsconfig;

import com.google.android.gms.internal.ads.W7;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AdsConfig {
    public static final AdsConfig INSTANCE = new AdsConfig();

    public final Flags flags = new Flags();

    public static final class Flags {
        /** Values that override the flags' defaults. */
        public final Map<W7, Object> values = new ConcurrentHashMap<>();

        public Object get(W7 flag) {
            return values.getOrDefault(flag, flag.a);
        }
    }
}
