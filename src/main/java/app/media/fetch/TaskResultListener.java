package app.media.fetch;

import android.app.Activity;
import android.widget.Toast;

import appupdate.EventListener;

/** Told, on resume, when an update has been downloaded. */
public final class TaskResultListener implements EventListener {
    public final Activity activity;
    public final int mode;

    public TaskResultListener(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onEvent(Object result) {
        Toast.makeText(activity, "An update has been downloaded. Restart the app to install it.", Toast.LENGTH_SHORT).show();
    }
}
