package app.launch;

import android.util.Log;

import push.PermissionResultCallback;

/** Gets the answer to the push SDK's notification permission request. */
public final class PermissionCallback implements PermissionResultCallback {
    public final int mode;

    public PermissionCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public void onResult(boolean granted) {
        Log.d("PermissionCallback", "Notification permission granted: " + granted);
    }
}
