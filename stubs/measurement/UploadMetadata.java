// Stand-in for the measurement SDK's per-app config source; not the real SDK.
package measurement;

public interface UploadMetadata {
    /** The value of flagName for appId, or null when the app has none. */
    String lookup(String appId, String flagName);
}
