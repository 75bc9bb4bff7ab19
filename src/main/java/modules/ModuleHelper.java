package modules;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.syvito.gfx.tool.views.activity.Subscription;

/** The purchase prompt shown when an unpaid user reaches a gated feature. */
public final class ModuleHelper {

    public static void showPrompt(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Premium feature")
                .setMessage("Subscribe to unlock this feature.")
                .setPositiveButton("Subscribe", (d, w) -> {
                    // Any status but "start" makes the Subscription screen just close, back to here.
                    Intent intent = new Intent(activity, Subscription.class).putExtra("status", "prompt");
                    activity.startActivity(intent);
                })
                .setNegativeButton("Cancel", null)
                .show();
    }
}
