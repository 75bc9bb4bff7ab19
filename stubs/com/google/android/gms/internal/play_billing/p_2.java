// Stand-in for Google Play Billing's internal logger; not the real library.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class p_2 {

    /** Logs a warning. */
    public static void e(String tag, String msg) {
        Log.w(tag, msg);
    }
}
