// Stand-in for WorkManager's ListenableWorker.Result under the name the code uses; not the real library.
package work;

public final class WorkResult {
    public final boolean success;

    public WorkResult(boolean success) {
        this.success = success;
    }
}
