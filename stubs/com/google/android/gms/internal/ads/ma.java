// Stand-in for the ads SDK's remote initialization callback (a binder interface); not the real SDK.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.List;

public interface ma {
    /** Initialization finished with these adapter statuses. */
    void U1(List<?> statuses) throws RemoteException;
}
