// Stand-in for appcompat's AlertController button plumbing; not the real library.
package alert;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;

public final class DialogController {
    public Button button;
    public final DialogInterface dialog;
    /** Message 1 dismisses the dialog in its obj. */
    public final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == 1) {
            ((DialogInterface) msg.obj).dismiss();
        }
        return true;
    });

    public DialogController(DialogInterface dialog) {
        this.dialog = dialog;
    }
}
