// Stand-in for the push-notification SDK's permission request continuation; not the real SDK.
package push;

import android.content.Context;

/** The context to check the permission in and the callback that gets the answer. */
public final class NotificationPermissionRequest {
    public final Context context;
    public final PermissionResultCallback callback;

    public NotificationPermissionRequest(Context context, PermissionResultCallback callback) {
        this.context = context;
        this.callback = callback;
    }
}
