// Stand-in for the ads SDK's database transaction body; not the real SDK.
package com.google.android.gms.internal.ads;

public interface At {
    /** Runs inside a transaction on data (the SQLiteDatabase) and returns its result. */
    Object k_3(Object data);
}
