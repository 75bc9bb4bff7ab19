package android.support.v4.media.session;

import android.os.Parcel;
import android.os.Parcelable;

import binder.BinderParcelable;
import binder.ResultBinderStub;

/**
 * Parcelable creator; mode 9 reads a BinderParcelable whose binder leads back to the instance that
 * was written.
 */
public final class a_2 implements Parcelable.Creator {
    public final int mode;

    public a_2(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        BinderParcelable result = new BinderParcelable();
        result.binder = ResultBinderStub.asInterface(parcel.readStrongBinder());
        return result;
    }

    @Override
    public final Object[] newArray(int size) {
        return new BinderParcelable[size];
    }
}
