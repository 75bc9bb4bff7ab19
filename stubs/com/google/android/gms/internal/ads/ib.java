// Stand-in for the ads SDK's remote mediation adapter listener (a binder interface); not the real SDK.
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.RemoteException;

public interface ib {
    /** Failed, with the error as oc.a() builds it. */
    void Y0(Bundle error) throws RemoteException;

    void V2(String message, int code) throws RemoteException;

    void C(int code) throws RemoteException;
}
