package com.syvito.gfx.tool.views.activity;

import com.syvito.gfx.tool.databinding.RootBinding;

import common.AppDialog;

/**
 * The Subscription screen's welcome dialog and the binding of its layout.
 */
public final class WelcomeDialogHolder {
    public static AppDialog dialog;
    public static RootBinding binding;
}
