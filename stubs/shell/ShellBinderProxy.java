// Wrapper that hands every call on to the shell service's binder, as the Shizuku client does.
package shell;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.io.FileDescriptor;

public final class ShellBinderProxy implements IBinder {
    public final IBinder remote;

    public ShellBinderProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public String getInterfaceDescriptor() throws RemoteException {
        return remote.getInterfaceDescriptor();
    }

    @Override
    public boolean pingBinder() {
        return remote.pingBinder();
    }

    @Override
    public boolean isBinderAlive() {
        return remote.isBinderAlive();
    }

    @Override
    public IInterface queryLocalInterface(String descriptor) {
        return remote.queryLocalInterface(descriptor);
    }

    @Override
    public void dump(FileDescriptor fd, String[] args) throws RemoteException {
        remote.dump(fd, args);
    }

    @Override
    public void dumpAsync(FileDescriptor fd, String[] args) throws RemoteException {
        remote.dumpAsync(fd, args);
    }

    @Override
    public boolean transact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return remote.transact(code, data, reply, flags);
    }

    @Override
    public void linkToDeath(DeathRecipient recipient, int flags) throws RemoteException {
        remote.linkToDeath(recipient, flags);
    }

    @Override
    public boolean unlinkToDeath(DeathRecipient recipient, int flags) {
        return remote.unlinkToDeath(recipient, flags);
    }

    @Override
    public void shellCommand(FileDescriptor in, FileDescriptor out, FileDescriptor err, String[] args,
            android.os.ShellCallback callback, android.os.ResultReceiver resultReceiver) throws RemoteException {
        remote.shellCommand(in, out, err, args, callback, resultReceiver);
    }
}
