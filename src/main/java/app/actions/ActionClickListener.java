package app.actions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.syvito.gfx.tool.views.activity.WelcomeDialogHolder;

import appset.AppSetDialog;
import config.AppConfig;

/** Mode 4 closes the Subscription screen's dialog; mode 5 opens the game's app details to clear its data. */
public final class ActionClickListener implements View.OnClickListener {
    public final Context context;
    public final int mode;

    public ActionClickListener(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode == 4) {
            WelcomeDialogHolder.dialog.dismiss();
            return;
        }
        // Dismissed first, so the Controller switches the label to "LAUNCH GAME" on return.
        AppSetDialog.dialog.dismiss();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", AppConfig.packageName, null));
        context.startActivity(intent);
    }
}
