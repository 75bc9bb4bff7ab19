// Stand-in for the measurement SDK's event queue component; not the real SDK.
package measurement;

public class EventQueue {
    private final UploadEngine engine;

    public EventQueue(UploadEngine engine) {
        this.engine = engine;
    }

    public void initialize() {
        engine.initializedCount++;
    }
}
