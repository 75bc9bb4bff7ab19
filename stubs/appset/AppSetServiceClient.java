// Stand-in for the App Set API's Play services client; not the real library.
package appset;

import android.content.Context;
import android.os.IBinder;

import client.ServiceClient;

public final class AppSetServiceClient extends ServiceClient {
    public AppSetServiceClient(Context context) {
        super(context, "com.google.android.gms.appset.service.START");
    }

    @Override
    protected Object wrap(IBinder binder) {
        return new AppSetServiceProxy(binder);
    }
}
