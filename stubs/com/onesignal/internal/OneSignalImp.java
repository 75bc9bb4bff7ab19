// Stand-in for the push-notification SDK's main object; not the real SDK (no network).
package com.onesignal.internal;

import android.content.Context;

import push.AppContexts;
import push.debug.DebugSettings;
import push.debug.LogLevel;
import push.debug.LogConfig;
import push.notifications.NotificationsApi;

/**
 * Init only stores the app context and notifications API; the real SDK also starts network
 * services.
 */
public final class OneSignalImp {
    private final LogConfig debug = new LogConfig();
    private NotificationsApi notifications;

    public DebugSettings getDebug() {
        return debug;
    }

    public synchronized void initWithContext(Context context, String appId) {
        AppContexts.appContext = context.getApplicationContext();
        notifications = new NotificationsApi(debug);
        debug.log(LogLevel.VERBOSE, "initWithContext(appId: " + appId + ")");
    }

    public synchronized NotificationsApi getNotifications() {
        if (notifications == null) {
            throw new IllegalStateException("Must call 'initWithContext' before use");
        }
        return notifications;
    }
}
