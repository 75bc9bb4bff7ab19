// Stand-in for the push-notification SDK's permission result callback; not the real SDK.
package push;

public interface PermissionResultCallback {
    void onResult(boolean granted);
}
