// Stand-in for Play services' App Set service (com.google.android.gms.appset.service.START); not
// Play services.
package appset;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Answers the App Set ID request (transaction 1): one random ID per calling app, made on its first
 * request and kept, sent back through the request's callback binder.
 */
public final class AppSetIdService extends Service {
    private static final Map<Integer, String> IDS = new ConcurrentHashMap<>();

    private final Binder binder = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface("com.google.android.gms.appset.internal.IAppSetService");
            if (data.readInt() != 0) {
                // The request object carries nothing that this service reads
                data.setDataPosition(SafeParcelReader.validateObjectHeader(data));
            }
            IBinder callback = data.readStrongBinder();
            String id = IDS.computeIfAbsent(Binder.getCallingUid(), uid -> UUID.randomUUID().toString());
            Parcel answer = Parcel.obtain();
            try {
                answer.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetIdCallback");
                answer.writeInt(1);
                Status.RESULT_SUCCESS.writeToParcel(answer, 0);
                answer.writeInt(1);
                int info = SafeParcelWriter.beginObjectHeader(answer);
                SafeParcelWriter.writeString(answer, 1, id, false);
                SafeParcelWriter.finishObjectHeader(answer, info);
                callback.transact(1, answer, null, IBinder.FLAG_ONEWAY);
            } finally {
                answer.recycle();
            }
            reply.writeNoException();
            return true;
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
