// Stand-in for the ads SDK's ad request owner; not the real SDK.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class Tm {
    public final Urls z = new Urls();

    /** The URLs whose requests succeeded, in order. */
    public static final class Urls {
        public final List<String> done = new ArrayList<>();

        public void b(String url) {
            done.add(url);
        }
    }
}
