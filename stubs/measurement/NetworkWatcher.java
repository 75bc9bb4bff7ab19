// Stand-in for the measurement SDK's network-change watcher; not the real SDK.
package measurement;

public class NetworkWatcher {
    public final UploadEngine engine;

    public NetworkWatcher(UploadEngine engine) {
        this.engine = engine;
    }
}
