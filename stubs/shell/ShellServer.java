// Stand-in for the Shizuku server (a privileged shell that runs on the device); not Shizuku itself.
// It runs each command on this machine, whose /storage/emulated/0 stands for the device's shared
// storage, and reads "pm clear <package>" as removing that package's data folder there.
package shell;

import android.os.Bundle;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import java.io.File;
import java.io.IOException;

import moe.shizuku.server.IRemoteProcess;
import moe.shizuku.server.IShizukuApplication;
import moe.shizuku.server.IShizukuService;
import moe.shizuku.server.IShizukuServiceConnection;

/**
 * Serves the Shizuku service interface inside the app's own process: start() installs an instance
 * as ShellHolder's binder, newProcess runs each command to its end and returns a FinishedProcess
 * that replays the saved output, error and exit code, and exit() clears the holder's binder.
 */
public final class ShellServer extends IShizukuService.Stub {

    // Starts the service and hands its binder to the app, as Shizuku does once the user runs it
    public static void start() {
        ShellHolder.binder = new ShellServer();
    }

    @Override
    public IRemoteProcess newProcess(String[] cmd, String[] env, String dir) throws RemoteException {
        try {
            File out = File.createTempFile("shell", ".out");
            File err = File.createTempFile("shell", ".err");
            int exitCode;
            if (cmd.length == 3 && cmd[0].equals("pm") && cmd[1].equals("clear")) {
                exitCode = new ProcessBuilder("rm", "-rf", "/storage/emulated/0/Android/data/" + cmd[2])
                        .redirectOutput(out).redirectError(err).start().waitFor();
            } else {
                // Unlike Shizuku, whose newProcess returns while the command still runs, this call
                // blocks in waitFor until the command has ended.
                exitCode = new ProcessBuilder(cmd).redirectOutput(out).redirectError(err).start().waitFor();
            }
            return new FinishedProcess(out, err, exitCode);
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    // A process that has already run; its output and error are read from files
    static final class FinishedProcess extends IRemoteProcess.Stub {
        final File out;
        final File err;
        final int exitCode;

        FinishedProcess(File out, File err, int exitCode) {
            this.out = out;
            this.err = err;
            this.exitCode = exitCode;
        }

        static ParcelFileDescriptor open(File file) throws RemoteException {
            try {
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public ParcelFileDescriptor getOutputStream() {
            // Returns null, so a caller cannot write to the command's standard input, unlike a
            // Shizuku process.
            return null;
        }

        @Override
        public ParcelFileDescriptor getInputStream() throws RemoteException {
            return open(out);
        }

        @Override
        public ParcelFileDescriptor getErrorStream() throws RemoteException {
            return open(err);
        }

        @Override
        public int waitFor() {
            return exitCode;
        }

        @Override
        public int exitValue() {
            return exitCode;
        }

        @Override
        public void destroy() {
            out.delete();
            err.delete();
        }

        @Override
        public boolean alive() {
            return false;
        }

        @Override
        public boolean waitForTimeout(long timeout, String unit) {
            return true;
        }
    }

    // The rest of the Shizuku service is not offered by this stand-in
    @Override
    public int getVersion() {
        return 13;
    }

    @Override
    public int getUid() {
        return 2000;
    }

    @Override
    public int checkPermission(String permission) {
        return 0;
    }

    @Override
    public String getSELinuxContext() {
        return null;
    }

    @Override
    public String getSystemProperty(String name, String defaultValue) {
        return defaultValue;
    }

    @Override
    public void setSystemProperty(String name, String value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int addUserService(IShizukuServiceConnection connection, Bundle options) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int removeUserService(IShizukuServiceConnection connection, Bundle options) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void requestPermission(int requestCode) {
    }

    @Override
    public boolean checkSelfPermission() {
        return true;
    }

    @Override
    public boolean shouldShowRequestPermissionRationale() {
        return false;
    }

    @Override
    public void attachApplication(IShizukuApplication application, Bundle args) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void exit() {
        ShellHolder.binder = null;
    }

    @Override
    public void attachUserService(IBinder binder, Bundle options) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void dispatchPackageChanged(android.content.Intent intent) {
    }

    @Override
    public boolean isHidden(int uid) {
        return false;
    }

    @Override
    public void dispatchPermissionConfirmationResult(int requestUid, int requestPid, int requestCode, Bundle data) {
    }

    @Override
    public int getFlagsForUid(int uid, int mask) {
        return 0;
    }

    @Override
    public void updateFlagsForUid(int uid, int mask, int value) {
    }
}
