// Stand-in for the in-app update manager; not the real service.
package appupdate;

import android.content.Context;

import appupdate.EventSource;
import tasks.CompletionSource;

public final class AppComponent {
    public AppComponent(Context context) {
    }

    /**
     * The update-info request. The update service lives in the Play Store app, which this stand-in
     * does not talk to, so the task fails.
     */
    public EventSource events() {
        EventSource info = new EventSource();
        new CompletionSource(info).setException(new IllegalStateException("In-app update service not reachable"));
        return info;
    }
}
