// Stand-in for the ads SDK's (ExoPlayer) event dispatcher task that tells one listener of a load; not the real SDK.
package com.google.android.gms.internal.ads;

/**
 * Mode 0: load started (h), 1: completed (b), 2: canceled (f). The dispatcher that builds it keeps
 * its window index in its public field {@code kind} and its media period id in {@code target}.
 */
public final class VI implements Runnable {
    private final Object dispatcher;
    private final XI listener;
    private final LI loadInfo;
    private final QI requestInfo;
    private final int mode;

    public VI(Object dispatcher, XI listener, LI loadInfo, QI requestInfo, int mode) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.loadInfo = loadInfo;
        this.requestInfo = requestInfo;
        this.mode = mode;
    }

    @Override
    public void run() {
        call(listener, mode, (Integer) field(dispatcher, "kind"), (TI) field(dispatcher, "target"), loadInfo, requestInfo);
    }

    static void call(XI listener, int mode, int index, TI key, LI loadInfo, QI requestInfo) {
        if (mode == 0) {
            listener.h(index, key, loadInfo, requestInfo);
        } else if (mode == 1) {
            listener.b(index, key, loadInfo, requestInfo);
        } else {
            listener.f(index, key, loadInfo, requestInfo);
        }
    }

    /** A public field of the app's object that built a task (its class is not visible here). */
    public static Object field(Object owner, String name) {
        try {
            return owner.getClass().getField(name).get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
