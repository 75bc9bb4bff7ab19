// Stand-in for the fragment library's end-of-animation step (end the view transition, finish the effect); not the real library.
package fragment;

import android.view.View;
import android.view.ViewGroup;

public final class ViewTransitionEnd {
    public ViewGroup container;
    public View view;
    public Effect effect;

    public interface Effect {
        void finish();
    }
}
