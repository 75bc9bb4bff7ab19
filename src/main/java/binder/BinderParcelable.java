/*
 * Makes a parcelable that carries a result callback across processes. Writing it to a parcel
 * builds a binder stub from this object on the first write and writes that binder. onResult is the
 * hook for incoming results, and it is empty here.
 */
package binder;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class BinderParcelable implements Parcelable {
    public static final Parcelable.Creator<BinderParcelable> CREATOR = new BinderParcelableCreator();
    public ResultBinder binder;

    public void onResult(int code, Bundle data) {}

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Locking on the instance stops two concurrent writes from each creating a binder, so
        // every parcel written from this object carries the same binder.
        synchronized (this) {
            // The binder is created lazily on the first write
            if (binder == null) {
                binder = new ResultBinderStub(this);
            }
            parcel.writeStrongBinder(binder.asBinder());
        }
    }
}
