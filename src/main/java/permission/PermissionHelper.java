package permission;

import android.content.pm.PackageManager;

import rikka.shizuku.Shizuku;

import shell.ShellHolder;

public final class PermissionHelper {

    /** True when the shell service may write the game folders. */
    public static boolean hasStoragePermission() {
        if (Shizuku.pingBinder() && Shizuku.checkSelfPermission() == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return ShellHolder.binder != null;
    }
}
