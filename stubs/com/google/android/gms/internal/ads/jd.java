// Stand-in for the ads SDK's remote ad listener (a binder interface); not the real SDK.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface jd {
    /** The ad failed to load with this error code. */
    void z(int code) throws RemoteException;
}
