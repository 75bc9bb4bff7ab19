// Thin class over the served Shizuku API: turns the shell service's binder into its interface.
package remote;

import android.os.IBinder;

import moe.shizuku.server.IShizukuService;

public final class ParcelableStub {

    public static RemoteServiceProxy asInterface(IBinder binder) {
        return new RemoteServiceBinder(IShizukuService.Stub.asInterface(binder));
    }
}
