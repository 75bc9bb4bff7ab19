package transition;

import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionManager;

public final class TransitionRunner {

    /** Animates the next layout change of the group. */
    public static void begin(ViewGroup group, Transition transition) {
        TransitionManager.beginDelayedTransition(group, transition);
    }
}
