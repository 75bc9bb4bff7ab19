// Stand-in for one of the measurement SDK's upload components; not the real SDK.
package measurement;

public class UploadComponent {
    private final UploadEngine engine;

    /** The int picks the component's role in the SDK; this stand-in has one role. */
    public UploadComponent(UploadEngine engine, int kind) {
        this.engine = engine;
    }

    public void initialize() {
        engine.initializedCount++;
    }
}
