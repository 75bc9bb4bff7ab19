// Thin class over the served Shizuku API's IRemoteProcess: a shell process and its output.
package remote;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import moe.shizuku.server.IRemoteProcess;

public final class RemoteProcess {
    public final IRemoteProcess process;

    public RemoteProcess(IRemoteProcess process) {
        this.process = process;
    }

    public ParcelFileDescriptor stdoutFd() throws RemoteException {
        return process.getInputStream();
    }

    public ParcelFileDescriptor stderrFd() throws RemoteException {
        return process.getErrorStream();
    }

    public ParcelFileDescriptor getOutputDescriptor() throws RemoteException {
        return stdoutFd();
    }

    public ParcelFileDescriptor getErrorDescriptor() throws RemoteException {
        return stderrFd();
    }

    public int waitFor() throws RemoteException {
        return process.waitFor();
    }

    public int exitValue() throws RemoteException {
        return process.exitValue();
    }

    public void destroy() throws RemoteException {
        process.destroy();
    }
}
