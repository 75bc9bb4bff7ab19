// Stand-in for a Google Play Billing internal holder of a shown dialog; not the real library.
package com.google.android.gms.internal.play_billing;

import android.app.Dialog;

public final class C_2 {

    public static Dialog a;
}
