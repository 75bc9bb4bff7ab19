/*
 * Handles clicks for several unrelated views, with the int mode choosing both how the stored
 * target object is cast and what the click does. Mode 0 handles a Subscription screen, 1 a sheet
 * dialog, 2 an ActivityHost, 3 a date input toggle, 4 a dialog button, 5 an action mode, 6 a
 * toolbar, 7 a link row, and any other value a PanelAction. A mode paired with a target of the
 * wrong type fails with a ClassCastException at click time.
 */
package app.launch;

import sheet.SheetDialog;

import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.widget.Button;

import toolbar.Toolbar;

import datepicker.InputModeToggle;
import com.syvito.gfx.tool.views.activity.Controller;
import com.syvito.gfx.tool.views.activity.Subscription;

import links.LinkItem;

import alert.DialogController;

import modes.ActionModeHandle;

import menu.MenuItemEntry;

import toolbar.ExpandedMenuPresenter;

import host.ActivityHost;

import app.backup.TextItemAdapter;

import panels.PanelAction;

public final class ClickHandler implements View.OnClickListener {

  public final int mode;

  /**
   * Its runtime type must match what the mode's branch casts it to.
   */
  public final Object target;

  public ClickHandler(Object target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    Subscription subscription;
    switch (mode) {
      case 0:
        subscription = (Subscription) this.target;
        // With no "status" extra, or with "start", the Controller screen opens and this one
        // closes. Any other status only closes this screen.
        if (subscription.getIntent().getStringExtra("status") != null) {
          if (subscription.getIntent().getStringExtra("status").equals("start")) {
            subscription.startActivity(new Intent(subscription, Controller.class));
            // Sets the enter and exit animations for the switch that startActivity just began.
            subscription.overridePendingTransition(2130772017, 2130772016);
            subscription.finish();

          } else {
            subscription.finish();

          }

        } else {
          subscription.startActivity(new Intent(subscription, com.syvito.gfx.tool.views.activity.Controller.class));
          subscription.overridePendingTransition(2130772017, 2130772016);
          subscription.finish();

        }
        return;
      case 1:
        SheetDialog dialog = (SheetDialog) this.target;
        // A sheet that is not cancelable, or not showing, ignores the click.
        if (dialog.cancelable && dialog.isShowing()) {
          // Reads the theme's close-on-touch-outside flag once and caches it.
          if (!dialog.cancelOnTouchOutsideSet) {
            TypedArray obtainStyledAttributes = dialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
            // Defaults to true when the theme does not define the attribute. recycle() returns the
            // TypedArray after the one read.
            dialog.cancelOnTouchOutside = obtainStyledAttributes.getBoolean(0, true);
            obtainStyledAttributes.recycle();
            dialog.cancelOnTouchOutsideSet = true;
          }
          if (dialog.cancelOnTouchOutside) {
            dialog.cancel();
          }
        }
        return;
      case 2:
        ActivityHost dateSelector = (ActivityHost) this.target;
        // The state is set before finish(), so code that runs while the activity closes sees 2.
        dateSelector.state = 2;
        dateSelector.activity.finish();
        return;
      case 3:
        InputModeToggle materialDatePicker = (InputModeToggle) this.target;
        int inputMode = materialDatePicker.inputMode;
        // The input mode flips between 2 and 1. Any other value is left unchanged.
        if (inputMode == 2) {
          materialDatePicker.setInputMode(1);
          return;
        } else if (inputMode == 1) {
          materialDatePicker.setInputMode(2);
          return;
        } else {
          return;
        }
      case 4:
        DialogController transformationMethod = (DialogController) this.target;
        Button button = transformationMethod.button;
        // Posts message what=1 with the dialog as its object. The handler runs it later, not
        // during this click.
        transformationMethod.handler.obtainMessage(1, transformationMethod.dialog).sendToTarget();
        return;
      case 5:
        ActionModeHandle actionMode = (ActionModeHandle) this.target;
        actionMode.finish();
        return;
      case 6:
        MenuItemEntry collapseActionView;
        Toolbar toolbar = (Toolbar) this.target;
        ExpandedMenuPresenter presenter = toolbar.expandedMenuPresenter;
        // With no presenter, or a presenter with no expanded item, the click does nothing.
        if (presenter == null) {
          collapseActionView = null;
        } else {
          collapseActionView = presenter.expandedItem;
        }
        if (collapseActionView != null) {
          collapseActionView.collapseActionView();
          return;
        } else {
          return;
        }
      case 7:
        // Vibrates even when the user has turned haptic feedback off system-wide.
        view.performHapticFeedback(
            HapticFeedbackConstants.VIRTUAL_KEY,
            HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
        );

        // Opens the LinkItem's url through an ACTION_VIEW intent, started from the stored
        // TextItemAdapter.appContext rather than the clicked view's context.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(((LinkItem) this.target).url));
        TextItemAdapter.appContext.startActivity(intent);
        return;
      default:
        PanelAction action = (PanelAction) this.target;
        action.perform();
        return;
    }

  }

}
