/*
 * The constructor builds one non-cancelable dialog into a shared static field, and
 * requestFolderAccess refills its title, message and button on each call, so the constructor must
 * run first. The button sends the user back to the Controller's data or obb folder picker.
 */
package storage;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;

import com.syvito.gfx.tool.views.activity.Controller;

import config.AppConfig;

/** Explains that the exact game folder must be picked, and opens the picker again. */
public final class StorageHelper {

    public static AlertDialog dialog;

    public StorageHelper(Activity activity) {
        dialog = new AlertDialog.Builder(activity).setCancelable(false).create();
    }

    public static void requestFolderAccess(Activity activity, String prefKey) {
        // Any key other than DATA_URI_KEY is treated as the obb folder.
        boolean data = prefKey.equals(AppConfig.DATA_URI_KEY);
        String folder = data ? "Android/data" : "Android/obb";
        // From SDK 33 the message names the game's own subfolder, for example
        // Android/obb/com.tencent.ig, instead of the whole Android/obb folder.
        if (Build.VERSION.SDK_INT >= 33) {
            folder += "/" + AppConfig.packageName;
        }
        dialog.setTitle("Wrong folder");
        dialog.setMessage("Select the folder " + folder + " itself and allow access to it.");
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Select folder", (d, w) -> {
            if (data) {
                Controller.requestDataFolderAccess();
            } else {
                Controller.requestObbFolderAccess();
            }
        });
        // The dialog is not shown once the activity is finishing.
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }
}
