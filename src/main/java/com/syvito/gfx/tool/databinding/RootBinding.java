package com.syvito.gfx.tool.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Two-view binding: the root of a layout and its one view in use (the splash root itself, or the
 * button of the Subscription dialog).
 */
public final class RootBinding {
    public final ConstraintLayout root;
    public final View view;

    public RootBinding(ConstraintLayout root, View view) {
        this.root = root;
        this.view = view;
    }
}
