package binder;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The remote side of a BinderParcelable: send delivers a result to the original instance.
 */
public interface ResultBinder extends IInterface {
    String DESCRIPTOR = "binder.ResultBinder";

    void send(int code, Bundle data) throws RemoteException;
}
