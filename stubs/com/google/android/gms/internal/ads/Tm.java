// Stand-in for the ads SDK's ad request owner; not the real SDK.
package com.google.android.gms.internal.ads;

public final class Tm {
    public final Urls z = new Urls();

    /** Told of each URL whose request succeeded; nothing here keeps them. */
    public static final class Urls {
        public void b(String url) {
        }
    }
}
