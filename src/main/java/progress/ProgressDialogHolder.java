package progress;

import android.widget.TextView;

/**
 * The download progress dialog being shown; TaskRunner(24) writes the percentage into
 * progressText.
 */
public final class ProgressDialogHolder {
    public static ProgressDialogHolder current;
    public TextView progressText;
}
