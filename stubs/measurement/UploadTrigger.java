// Stand-in for the measurement SDK's upload alarm target; not the real SDK.
package measurement;

/** TaskRunner(trigger, true) asks this engine to schedule its next pass. */
public class UploadTrigger {
    public final UploadEngine engine;

    public UploadTrigger(UploadEngine engine) {
        this.engine = engine;
    }
}
