package common;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/**
 * A dialog in the given theme. A persistent dialog is not closed by a touch outside it; one with
 * closeOnOutsideTouch is.
 */
public class AppDialog extends AppCompatDialog {
    public boolean persistent;
    public boolean closeOnOutsideTouch;

    public AppDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (persistent || closeOnOutsideTouch) {
            setCanceledOnTouchOutside(closeOnOutsideTouch);
        }
    }
}
