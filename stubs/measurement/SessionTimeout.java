// Stand-in for the measurement SDK's session timeout; not the real SDK.
package measurement;

import android.os.Handler;
import android.os.Looper;

/** An action that may wait on the main looper; cancel() drops it. */
public class SessionTimeout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable action;

    SessionTimeout(Runnable action) {
        this.action = action;
    }

    public void cancel() {
        handler.removeCallbacks(action);
    }
}
