package androidx.lifecycle;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Two-view binding: the root of a layout and its one view in use (the splash root itself, or the
 * button of the Subscription dialog).
 */
public final class L {
    public final ConstraintLayout root;
    public final View w;

    public L(ConstraintLayout root, View w) {
        this.root = root;
        this.w = w;
    }
}
