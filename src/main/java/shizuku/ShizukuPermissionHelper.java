package shizuku;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;

import rikka.shizuku.Shizuku;

/** Asks for the Shizuku shell service when it is not available to the app. */
public final class ShizukuPermissionHelper {

    public static AlertDialog dialog;

    /** May be called off the main thread; the dialog is shown on it. */
    public static void requestPermission(Activity activity) {
        activity.runOnUiThread(() -> {
            if (Shizuku.pingBinder() && Shizuku.checkSelfPermission() != PackageManager.PERMISSION_GRANTED) {
                Shizuku.requestPermission(0);
                return;
            }
            dialog = new AlertDialog.Builder(activity)
                    .setTitle("Shizuku needed")
                    .setMessage("Start the Shizuku service and allow this app to use it, then try again.")
                    .setPositiveButton("OK", null)
                    .create();
            if (!activity.isFinishing()) {
                dialog.show();
            }
        });
    }
}
