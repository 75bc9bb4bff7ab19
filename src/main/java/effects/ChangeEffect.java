package effects;

import androidx.transition.AutoTransition;

/** Fades and moves views as the Controller's panels swap and its lists replace their loading shimmer. */
public final class ChangeEffect extends AutoTransition {

    public ChangeEffect(int mode) {
    }
}
