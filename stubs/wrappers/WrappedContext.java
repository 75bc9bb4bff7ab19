// Stand-in for Play services' object wrapper that hands a Context across a binder; not the real library.
package wrappers;

import android.content.Context;

public final class WrappedContext {
    public WrappedContext(Context context) {
    }
}
