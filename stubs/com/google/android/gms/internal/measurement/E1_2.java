// Stand-in for the measurement SDK's Gservices change observer; not the real SDK.
package com.google.android.gms.internal.measurement;

import android.database.ContentObserver;

/** Marks the cache stale when the provider's data changes. */
public class E1_2 extends ContentObserver {
    private final D1_2 cache;

    /** The int picks the observer's role in the SDK; this stand-in has one role. */
    public E1_2(D1_2 cache, int mode) {
        super(null);
        this.cache = cache;
    }

    @Override
    public void onChange(boolean selfChange) {
        cache.a.set(true);
    }
}
