// Thin class over the served Shizuku API's IShizukuService: starts shell processes.
package remote;

import android.os.RemoteException;

import moe.shizuku.server.IShizukuService;

public final class RemoteServiceBinder implements RemoteServiceProxy {
    public final IShizukuService service;

    public RemoteServiceBinder(IShizukuService service) {
        this.service = service;
    }

    public RemoteProcess exec(String[] command) throws RemoteException {
        return new RemoteProcess(service.newProcess(command, null, null));
    }

    public RemoteProcess newProcess(String[] command) throws RemoteException {
        return exec(command);
    }
}
