// Stand-in for the in-app update library's context module; not the real library.
package appupdate;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context, byte unused) {
        this.context = context;
    }
}
