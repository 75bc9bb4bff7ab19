package common;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/**
 * A dialog in the given theme. A persistent dialog is not closed by a touch outside it.
 */
public class AppDialog extends AppCompatDialog {
    public boolean persistent;

    public AppDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setCanceledOnTouchOutside(!persistent);
    }
}
