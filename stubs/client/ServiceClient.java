// Stand-in for Play services' BaseGmsClient (service binding); not the real library.
package client;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Binds a Play services service on first use and keeps it bound. */
public abstract class ServiceClient {
    private final Context context;
    private final Intent intent;
    private volatile IBinder binder;

    protected ServiceClient(Context context, String action) {
        this.context = context;
        this.intent = new Intent(action).setPackage("com.google.android.gms");
    }

    /**
     * The service's proxy, or null when no such service is installed or it does not connect.
     * Blocks while binding, so call it off the main thread.
     */
    public synchronized Object getService() throws InterruptedException {
        IBinder service = binder;
        if (service == null) {
            if (context.getPackageManager().resolveService(intent, 0) == null) {
                return null;
            }
            CountDownLatch connected = new CountDownLatch(1);
            ServiceConnection connection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder connectedBinder) {
                    binder = connectedBinder;
                    connected.countDown();
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    binder = null;
                }
            };
            if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                return null;
            }
            connected.await(10, TimeUnit.SECONDS);
            service = binder;
            if (service == null) {
                return null;
            }
        }
        return wrap(service);
    }

    protected abstract Object wrap(IBinder binder);
}
