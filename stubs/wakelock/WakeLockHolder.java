// Stand-in for Play services' counted WakeLock wrapper; not the real SDK.
package wakelock;

import android.content.Context;
import android.os.PowerManager;

public final class WakeLockHolder {
    public final Object lock = new Object();
    public final String tag;
    /** Acquires not yet released. */
    public int count;
    private final PowerManager.WakeLock wakeLock;

    public WakeLockHolder(Context context, String tag) {
        this.tag = tag;
        wakeLock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE))
                .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tag);
        wakeLock.setReferenceCounted(false);
    }

    public void acquire() {
        synchronized (lock) {
            count++;
            wakeLock.acquire();
        }
    }

    public boolean isHeld() {
        synchronized (lock) {
            return wakeLock.isHeld();
        }
    }

    /** Drops one acquire; the system lock goes with the last one. */
    public void release() {
        synchronized (lock) {
            if (count > 0) {
                count--;
            }
            if (count == 0 && wakeLock.isHeld()) {
                wakeLock.release();
            }
        }
    }

    public void releaseAll() {
        synchronized (lock) {
            count = 0;
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
        }
    }
}
