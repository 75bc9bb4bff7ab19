/*
 * Holds one dialog in a static field shared across the app.
 */
package overlay;

import android.app.Dialog;

public final class OverlayHelper {
    public static Dialog dialog;
}
