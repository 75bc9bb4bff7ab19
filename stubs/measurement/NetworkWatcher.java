// Stand-in for the measurement SDK's network-change watcher; not the real SDK.
package measurement;

public class NetworkWatcher {
    public NetworkWatcher(UploadEngine engine) {
    }
}
