// Stand-in for a DialogFragment's dismiss plumbing (its dialog and dismiss listener); not the real fragment library.
package fragment;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogFragmentHost {
    public DialogInterface.OnDismissListener dismissListener;
    public Dialog dialog;
}
