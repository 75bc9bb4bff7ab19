// Stand-in for the measurement SDK's flag-cache generation counter; not the real SDK.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.atomic.AtomicInteger;

public final class S1_2 {
    /** Raised each time cached flag values go stale. */
    public static final AtomicInteger k = new AtomicInteger();

    private S1_2() {
    }
}
