// Stand-in for the ads SDK's serial task queue; not the real SDK.
package com.google.android.gms.internal.ads;

/** Each caller queues one task, so it runs at once. */
public final class jE {
    public void s1(Runnable task) {
        task.run();
    }
}
