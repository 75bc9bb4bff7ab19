package android.support.v4.media.session;

import androidx.lifecycle.L;

import common.AppDialog;

/**
 * The Subscription screen's dialog and the binding of its layout.
 */
public final class b_2 {
    public static AppDialog a;
    public static L b;
}
