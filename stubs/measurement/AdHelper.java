// Stand-in for the measurement SDK's overload-marker type; not the real SDK.
package measurement;

/** Only picks TaskRunner's (UploadEngine, AdHelper) constructor; it has no state of its own. */
public final class AdHelper {
}
