package effects;

import androidx.transition.AutoTransition;

/** Fades and moves views as a list replaces its loading shimmer. */
public final class ChangeEffect extends AutoTransition {

    public ChangeEffect(int mode) {
    }
}
