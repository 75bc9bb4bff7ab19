// Stand-in for Google Play Billing's internal immutable list; not the real library.
package com.google.android.gms.internal.play_billing;

import java.util.Collections;
import java.util.List;

public final class h_2 {

    /** The empty immutable list. */
    public static final List A = Collections.emptyList();
}
