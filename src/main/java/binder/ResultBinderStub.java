package binder;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The binder that a BinderParcelable writes. A call through it, local or from another process,
 * reaches onResult of that instance.
 */
public class ResultBinderStub extends Binder implements ResultBinder {
    public final BinderParcelable owner;

    public ResultBinderStub(BinderParcelable owner) {
        this.owner = owner;
        attachInterface(this, DESCRIPTOR);
    }

    // The local stub when the binder lives in this process, otherwise a proxy that transacts
    public static ResultBinder asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof ResultBinder) {
            return (ResultBinder) local;
        }
        return new Proxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void send(int code, Bundle data) {
        owner.onResult(code, data);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != FIRST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        int resultCode = data.readInt();
        Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
        send(resultCode, bundle);
        return true;
    }

    static final class Proxy implements ResultBinder {
        final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        @Override
        public void send(int code, Bundle data) throws RemoteException {
            Parcel parcel = Parcel.obtain();
            try {
                parcel.writeInterfaceToken(DESCRIPTOR);
                parcel.writeInt(code);
                if (data != null) {
                    parcel.writeInt(1);
                    data.writeToParcel(parcel, 0);
                } else {
                    parcel.writeInt(0);
                }
                remote.transact(FIRST_CALL_TRANSACTION, parcel, null, FLAG_ONEWAY);
            } finally {
                parcel.recycle();
            }
        }
    }
}
