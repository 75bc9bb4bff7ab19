// Stand-in for ViewCompat's per-view animator map; not the real core library.
package view;

import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.WeakHashMap;

public final class ViewHelpers {
    public static WeakHashMap<View, ViewPropertyAnimator> animators = new WeakHashMap<>();

    private ViewHelpers() {
    }
}
