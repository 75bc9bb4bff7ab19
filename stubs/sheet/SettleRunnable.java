// Stand-in for BottomSheetBehavior's settle runnable state; not the real material library.
package sheet;

import android.view.View;

public final class SettleRunnable {
    public boolean posted;
    public BottomSheetBehavior behavior;
    public int targetState;
    /** The sheet view that frames are posted on, and the frame step to post. */
    public View view;
    public Runnable frame;

    /** Keeps settling toward state, posting the next frame unless one is already posted. */
    public void settle(int state) {
        targetState = state;
        if (!posted) {
            view.postOnAnimation(frame);
            posted = true;
        }
    }
}
