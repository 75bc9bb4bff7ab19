// Stand-in for the in-app update manager; not the real service.
package q3;

import android.content.Context;
import android.content.pm.PackageManager;

import K2.EventSource;
import tasks.CompletionSource;

public final class AppComponent {
    private final Context context;

    public AppComponent(Context context) {
        this.context = context;
    }

    /**
     * The update-info request. The update service lives in the Play Store app, which this stand-in
     * does not talk to, so the task fails, saying whether the store is installed at all.
     */
    public EventSource events() {
        String reason;
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            reason = "In-app update service not reachable";
        } catch (PackageManager.NameNotFoundException e) {
            reason = "Play Store not installed";
        }
        EventSource info = new EventSource();
        new CompletionSource(info).setException(new IllegalStateException(reason));
        return info;
    }
}
