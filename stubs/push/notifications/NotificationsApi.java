// Stand-in for the push-notification SDK's notifications manager; not the real SDK.
package push.notifications;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import push.NotificationPermissionRequest;
import push.debug.LogLevel;
import push.debug.LogConfig;

public final class NotificationsApi {
    private final LogConfig log;

    public NotificationsApi(LogConfig log) {
        this.log = log;
    }

    /**
     * Answers from the device's notification permission state; this stand-in shows no prompt and
     * no settings fallback of its own (the app requests the permission itself).
     */
    public void requestPermission(boolean fallbackToSettings, NotificationPermissionRequest request) {
        Context context = request.context;
        boolean granted = (Build.VERSION.SDK_INT < 33
                || ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED)
                && NotificationManagerCompat.from(context).areNotificationsEnabled();
        log.log(LogLevel.DEBUG, "requestPermission: granted=" + granted);
        request.callback.onResult(granted);
    }
}
