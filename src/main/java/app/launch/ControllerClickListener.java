/*
 * Handles taps on the two launch buttons: mode 0 drives the advanced launch and any other mode the
 * normal one. Both branches follow the same steps. They give haptic feedback, then either show the
 * module prompt or run an access check between sessionHelper.begin() and end(). The check shows
 * the setup prompt when no target package is set. On API 33 and up it needs the shell binder and
 * storage permission. Below that it needs saved data and obb folder grants before Controller's
 * matching button handler runs.
 */
package app.launch;

import permission.PermissionHelper;

import modules.ModuleHelper;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.syvito.gfx.tool.views.activity.Controller;

import app.backup.SettingsAdapter;

import shell.ShellHolder;
import config.AppConfig;
import q3.DebugFlags;
import shizuku.ShizukuPermissionHelper;

public final class ControllerClickListener implements View.OnClickListener {
    /**
     * Chosen at construction: 0 routes to handleAdvancedButton, every other value to
     * handleNormalButton.
     */
    public final int mode;
    public final Controller controller;

    public ControllerClickListener(Controller controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        Controller controller = this.controller;
        switch (mode) {
            case 0:
                view.performHapticFeedback(1, 2);
                // With the feature on and debug off, the prompt replaces the whole launch path, so
                // no session is begun or ended.
                if (AppConfig.featureEnabled && !DebugFlags.enabled) {
                    ModuleHelper.showPrompt(Controller.instance);
                } else {
                    controller.sessionHelper.begin();

                    // The literal "none" marks that no target package has been picked; that case
                    // only shows the setup prompt.
                    if (!AppConfig.packageName.equals("none")) {
                        if (Build.VERSION.SDK_INT >= 33) {
                            // On API 33 and up, access goes through the shell binder rather than
                            // saved folder URIs; with the shell present but no storage permission,
                            // the tap does nothing inside the session.
                            if (ShellHolder.isAvailable()) {
                                if (PermissionHelper.hasStoragePermission()) {
                                    Controller.handleAdvancedButton(controller);
                                }
                            } else ShizukuPermissionHelper.requestPermission(Controller.instance);
                        } else {
                            // An empty stored string means no grant is saved yet. The data grant
                            // is asked for before the obb grant, so one tap asks for at most one
                            // grant and the handler runs only once both are stored.
                            if (controller.prefs.getString(AppConfig.DATA_URI_KEY, "").equals("")) {
                                Controller.requestDataFolderAccess();
                            } else {
                                if (controller.prefs.getString(AppConfig.OBB_URI_KEY, "").equals("")) {
                                    Controller.requestObbFolderAccess();
                                } else {
                                    Controller.handleAdvancedButton(controller);
                                }
                            }
                        }
                    } else {
                        AppConfig.promptSetup(Controller.instance);
                    }

                    // Reached from every inner branch, including prompts and permission requests,
                    // since none of them returns early.
                    controller.sessionHelper.end();
                }
                break;
            // Mirrors case 0 step for step except for the final handler, so a change to one branch
            // needs the same change here.
            default:
                view.performHapticFeedback(1, 2);
                if (AppConfig.featureEnabled && !DebugFlags.enabled) {
                    ModuleHelper.showPrompt(Controller.instance);
                } else {
                    controller.sessionHelper.begin();

                    if (!AppConfig.packageName.equals("none")) {
                        if (Build.VERSION.SDK_INT >= 33) {
                            if (ShellHolder.isAvailable()) {
                                if (PermissionHelper.hasStoragePermission()) {
                                    Controller.handleNormalButton(controller);
                                }
                            } else ShizukuPermissionHelper.requestPermission(Controller.instance);
                        } else {
                            if (controller.prefs.getString(AppConfig.DATA_URI_KEY, "").equals("")) {
                                Controller.requestDataFolderAccess();
                            } else {
                                if (controller.prefs.getString(AppConfig.OBB_URI_KEY, "").equals("")) {
                                    Controller.requestObbFolderAccess();
                                } else {
                                    Controller.handleNormalButton(controller);
                                }
                            }
                        }
                    } else {
                        AppConfig.promptSetup(Controller.instance);
                    }

                    Context context = SettingsAdapter.appContext;
                    controller.sessionHelper.end();
                }
                break;
        }
    }
}
