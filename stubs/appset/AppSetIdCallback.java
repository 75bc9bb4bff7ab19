// Stand-in for the App Set API's IAppSetIdCallback stub; not the real library.
package appset;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import api.ApiException;
import tasks.CompletionSource;

/**
 * Called back by the App Set service with a Status and the info parcel; completes the source with
 * the App Set ID (field 1 of the info) or fails it with the status.
 */
public final class AppSetIdCallback extends Binder {
    private static final String DESCRIPTOR = "com.google.android.gms.appset.internal.IAppSetIdCallback";
    private final CompletionSource source;

    public AppSetIdCallback(CompletionSource source) {
        this.source = source;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        Status status = data.readInt() != 0 ? Status.CREATOR.createFromParcel(data) : Status.RESULT_INTERNAL_ERROR;
        String id = null;
        if (data.readInt() != 0) {
            int end = SafeParcelReader.validateObjectHeader(data);
            while (data.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(data);
                if (SafeParcelReader.getFieldId(header) == 1) {
                    id = SafeParcelReader.createString(data, header);
                } else {
                    SafeParcelReader.skipUnknownField(data, header);
                }
            }
        }
        if (status.isSuccess()) {
            source.setResult(id);
        } else {
            source.setException(new ApiException(status));
        }
        return true;
    }
}
