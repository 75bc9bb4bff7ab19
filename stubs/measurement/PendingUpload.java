// Stand-in for the measurement SDK's queued upload job; not the real SDK.
package measurement;

public class PendingUpload {
    private final Runnable upload;

    public PendingUpload(Runnable upload) {
        this.upload = upload;
    }

    /** Runs the upload on the calling thread. */
    public void process() {
        upload.run();
    }
}
