// Stand-in for a library's activity-hosted screen state; not the real library.
package host;

import android.app.Activity;

public final class ActivityHost {
    public int state;
    public Activity activity;
}
