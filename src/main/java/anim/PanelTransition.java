package anim;

import androidx.transition.AutoTransition;

/** Fades and moves the Controller's panels as they are shown and hidden. */
public final class PanelTransition extends AutoTransition {

    public PanelTransition(int mode) {
    }
}
