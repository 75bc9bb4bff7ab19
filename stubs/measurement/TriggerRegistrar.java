// Stand-in for the measurement SDK's ad-services trigger registrar; not the real SDK.
package measurement;

import android.content.ContentValues;

/** Registers one trigger uri by recording it, stamped now, in the engine store's trigger_uris table. */
public class TriggerRegistrar {
    private final UploadEngine engine;
    private final String triggerUri;

    public TriggerRegistrar(UploadEngine engine, String triggerUri) {
        this.engine = engine;
        this.triggerUri = triggerUri;
    }

    void register() {
        UploadStore store = engine.store;
        UploadEngine.checkComponent(store);
        store.checkInitialized();
        ContentValues row = new ContentValues();
        row.put("trigger_uri", triggerUri);
        row.put("timestamp_millis", engine.clock().millis());
        store.getDatabase().insert("trigger_uris", null, row);
        store.logger().verbose.logValue(triggerUri, "Registered trigger uri");
    }
}
