// Stand-in for the measurement SDK's upload scheduler; not the real SDK.
package measurement;

public class UploadScheduler {
    private final UploadEngine engine;
    /** When the next upload pass is due (wall-clock millis); 0 until scheduled. */
    public long nextRunMillis;

    public UploadScheduler(UploadEngine engine) {
        this.engine = engine;
    }

    public void initialize() {
        engine.initializedCount++;
    }
}
