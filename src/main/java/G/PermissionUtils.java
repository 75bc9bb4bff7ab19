package G;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class PermissionUtils {

    /** 0 (PERMISSION_GRANTED) when the permission is held. */
    public static int check(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
