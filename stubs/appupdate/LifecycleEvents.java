// Stand-in for the in-app update library's TaskExecutors; not the real library.
package appupdate;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class LifecycleEvents {
    /** Runs listeners on the main thread. */
    public static final Executor EVENT = task -> new Handler(Looper.getMainLooper()).post(task);
}
