// Stand-in for material's BottomSheetDialog touch-outside state; not the real library.
package sheet;

import android.app.Dialog;
import android.content.Context;

public class SheetDialog extends Dialog {
    public boolean cancelable = true;
    public boolean cancelOnTouchOutside = true;
    /** False until the flag is set or read from the theme. */
    public boolean cancelOnTouchOutsideSet;

    public SheetDialog(Context context) {
        super(context);
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        cancelable = flag;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        if (cancel) {
            cancelable = true;
        }
        cancelOnTouchOutside = cancel;
        cancelOnTouchOutsideSet = true;
    }
}
