package dialogs;

import android.content.Context;

import common.AppDialog;

/**
 * The app's themed dialog, closed by a touch outside it only when closeOnOutsideTouch is set.
 */
public final class AlertDialogBuilder extends AppDialog {
    public boolean closeOnOutsideTouch;

    public AlertDialogBuilder(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onStart() {
        persistent = !closeOnOutsideTouch;
        super.onStart();
    }
}
