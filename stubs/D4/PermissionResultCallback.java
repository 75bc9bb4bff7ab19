// Stand-in for the push-notification SDK's permission result callback; not the real SDK.
package D4;

public interface PermissionResultCallback {
    void onResult(boolean granted);
}
