// Holder of the Shizuku shell-service binder (the app's client side of Shizuku, served as
// dev.rikka.shizuku:api); the binder comes from Shizuku or from the stand-in ShellServer.
package shell;

import android.os.IBinder;

import rikka.shizuku.Shizuku;

public final class ShellHolder {
    public static IBinder binder;

    // True when a live shell service is reachable; Shizuku's binder is taken when none is set
    public static boolean isAvailable() {
        if (binder == null && Shizuku.pingBinder()) {
            binder = Shizuku.getBinder();
        }
        return binder != null && binder.pingBinder();
    }
}
