package binder;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a BinderParcelable whose binder leads back to the instance that was written.
 */
public final class BinderParcelableCreator implements Parcelable.Creator<BinderParcelable> {

    @Override
    public final BinderParcelable createFromParcel(Parcel parcel) {
        BinderParcelable result = new BinderParcelable();
        result.binder = ResultBinderStub.asInterface(parcel.readStrongBinder());
        return result;
    }

    @Override
    public final BinderParcelable[] newArray(int size) {
        return new BinderParcelable[size];
    }
}
