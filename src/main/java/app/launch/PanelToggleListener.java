package app.launch;

import transition.TransitionRunner;

import android.view.HapticFeedbackConstants;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvito.gfx.tool.views.activity.Controller;

import effects.ChangeEffect;

/**
 * Mode 0 keys on panel f and any other mode keys on panel b. Each click leaves exactly one of f
 * and b visible.
 */
public final class PanelToggleListener implements View.OnClickListener {

  public final int mode;

  public PanelToggleListener(int mode) {
    this.mode = mode;
  }

  @Override
  public final void onClick(View view) {

    switch (mode) {
      case 0:
        // FLAG_IGNORE_GLOBAL_SETTING plays the feedback even when touch feedback is turned off
        // system-wide.
        view.performHapticFeedback(
            HapticFeedbackConstants.VIRTUAL_KEY,
            HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
        );

        // The transition is started before the visibility changes below.
        TransitionRunner.begin((ConstraintLayout) Controller.binding.f, new ChangeEffect(0));

        // The icons swap with the panels. The shown panel's icon gets 2131230875 and the hidden
        // panel's icon gets 2131230876.
        if (((ConstraintLayout) Controller.binding.f).getVisibility() == View.VISIBLE) {
          ((ConstraintLayout) Controller.binding.f).setVisibility(View.GONE);
          ((ImageView) Controller.binding.e).setImageResource(
              2131230876
          );

          ((ConstraintLayout) Controller.binding.b).setVisibility(View.VISIBLE);
          ((ImageView) Controller.binding.a).setImageResource(
              2131230875
          );

        } else {
          ((ConstraintLayout) Controller.binding.f).setVisibility(View.VISIBLE);
          ((ImageView) Controller.binding.e).setImageResource(2131230875);

          ((ConstraintLayout) Controller.binding.b).setVisibility(View.GONE);
          ((ImageView) Controller.binding.a).setImageResource(2131230876);

        }
        return;
      default:
        view.performHapticFeedback(
            HapticFeedbackConstants.VIRTUAL_KEY,
            HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
        );

        TransitionRunner.begin((ConstraintLayout) Controller.binding.b, new ChangeEffect(0));

        if (((ConstraintLayout) Controller.binding.b).getVisibility() == View.VISIBLE) {
          ((ConstraintLayout) Controller.binding.b).setVisibility(View.GONE);
          ((ImageView) Controller.binding.a).setImageResource(2131230876);

          ((ConstraintLayout) Controller.binding.f).setVisibility(View.VISIBLE);
          ((ImageView) Controller.binding.e).setImageResource(2131230875);

        } else {
          ((ConstraintLayout) Controller.binding.b).setVisibility(View.VISIBLE);
          ((ImageView) Controller.binding.a).setImageResource(2131230875);

          ((ConstraintLayout) Controller.binding.f).setVisibility(View.GONE);
          ((ImageView) Controller.binding.e).setImageResource(2131230876);

        }
      return;
    }

  }

}
