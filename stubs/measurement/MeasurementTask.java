// Stand-in for the measurement SDK's background task runnable; not the real SDK.
package measurement;

/** Task 3 runs the registration of the TriggerRegistrar held in target. */
public class MeasurementTask implements Runnable {
    private final int taskId;
    public Object target;

    public MeasurementTask(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public void run() {
        if (taskId != 3) {
            throw new IllegalStateException("Unknown measurement task " + taskId);
        }
        ((TriggerRegistrar) target).register();
    }
}
