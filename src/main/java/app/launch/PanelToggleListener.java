/*
 * Switches the main screen between its normal and advanced settings panels, reading and changing
 * the shared Controller.binding views directly. Before any visibility change, each click gives
 * haptic feedback and begins a transition with ChangeEffect(0) on the panel it keys on.
 */
package app.launch;

import transition.TransitionRunner;

import android.view.HapticFeedbackConstants;
import android.view.View;

import com.syvito.gfx.tool.views.activity.Controller;

import effects.ChangeEffect;

/**
 * Mode 0 keys on the normal panel and any other mode keys on the advanced panel. Each click leaves
 * exactly one of the two visible.
 */
public final class PanelToggleListener implements View.OnClickListener {

  /**
   * Mode 0 goes to the normal panel's header, and any other value to the advanced one.
   */
  public final int mode;

  public PanelToggleListener(int mode) {
    this.mode = mode;
  }

  @Override
  public final void onClick(View view) {

    switch (mode) {
      case 0:
        view.performHapticFeedback(
            HapticFeedbackConstants.VIRTUAL_KEY,
            HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
        );

        // Begun before the visibility and icon changes below, so those changes come after the
        // transition has been started on this panel.
        TransitionRunner.begin(Controller.binding.normalPanel, new ChangeEffect(0));

        // Resource 2131230875 is always paired with a visible panel and 2131230876 with a hidden
        // one, so each arrow stays in step with its panel.
        if (Controller.binding.normalPanel.getVisibility() == View.VISIBLE) {
          Controller.binding.normalPanel.setVisibility(View.GONE);
          Controller.binding.normalArrow.setImageResource(
              2131230876
          );

          Controller.binding.advancedPanel.setVisibility(View.VISIBLE);
          Controller.binding.advancedArrow.setImageResource(
              2131230875
          );

        } else {
          Controller.binding.normalPanel.setVisibility(View.VISIBLE);
          Controller.binding.normalArrow.setImageResource(2131230875);

          Controller.binding.advancedPanel.setVisibility(View.GONE);
          Controller.binding.advancedArrow.setImageResource(2131230876);

        }
        return;
      default:
        view.performHapticFeedback(
            HapticFeedbackConstants.VIRTUAL_KEY,
            HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
        );

        TransitionRunner.begin(Controller.binding.advancedPanel, new ChangeEffect(0));

        // Mirrors mode 0 with the roles swapped: a visible advanced panel hides and the normal one
        // shows, and the reverse otherwise.
        if (Controller.binding.advancedPanel.getVisibility() == View.VISIBLE) {
          Controller.binding.advancedPanel.setVisibility(View.GONE);
          Controller.binding.advancedArrow.setImageResource(2131230876);

          Controller.binding.normalPanel.setVisibility(View.VISIBLE);
          Controller.binding.normalArrow.setImageResource(2131230875);

        } else {
          Controller.binding.advancedPanel.setVisibility(View.VISIBLE);
          Controller.binding.advancedArrow.setImageResource(2131230875);

          Controller.binding.normalPanel.setVisibility(View.GONE);
          Controller.binding.normalArrow.setImageResource(2131230876);

        }
      return;
    }

  }

}
