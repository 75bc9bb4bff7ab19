// Stand-in for WorkManager's Worker with its result future exposed; not the real library.
package work;

import androidx.concurrent.futures.ResolvableFuture;

public abstract class Worker {
    /** Completes with the result of doWork, or with what it threw. */
    public final ResolvableFuture<WorkResult> future = ResolvableFuture.create();

    public abstract WorkResult doWork();
}
