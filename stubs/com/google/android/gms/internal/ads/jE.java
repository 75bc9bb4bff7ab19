// Stand-in for the ads SDK's serial task queue; not the real SDK.
package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;

/** Runs tasks one at a time in the order given; a task queued while one runs waits for it. */
public final class jE {
    private final ArrayDeque<Runnable> pending = new ArrayDeque<>();
    private boolean running;

    public void s1(Runnable task) {
        synchronized (this) {
            pending.add(task);
            if (running) {
                return;
            }
            running = true;
        }
        while (true) {
            Runnable next;
            synchronized (this) {
                next = pending.poll();
                if (next == null) {
                    running = false;
                    return;
                }
            }
            next.run();
        }
    }
}
