package app.update;

import android.app.Activity;
import android.widget.Toast;

import appupdate.EventListener;

/** Told when the update check finds an update. */
public final class TaskCompleteListener implements EventListener {
    public final Activity activity;
    public final int mode;

    public TaskCompleteListener(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onEvent(Object result) {
        Toast.makeText(activity, "An update is available", Toast.LENGTH_SHORT).show();
    }
}
