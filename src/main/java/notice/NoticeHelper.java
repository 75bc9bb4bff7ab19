package notice;

import android.app.Dialog;

public final class NoticeHelper {
    /** The download progress dialog; ActionRunnable(11) dismisses it when the download ends. */
    public static Dialog dialog;
}
