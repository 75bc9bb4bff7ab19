package com.syvito.gfx.tool.utils;

import android.content.Context;
import android.widget.ProgressBar;

import common.AppDialog;

/**
 * A dialog in the app's dialog theme that shows only a progress indicator.
 */
public final class LoadingDialog extends AppDialog {
    public LoadingDialog(Context context) {
        super(context, 2132017439);
        setContentView(new ProgressBar(getContext()));
    }
}
