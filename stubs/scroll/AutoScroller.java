// Stand-in for ListViewAutoScrollHelper's state; not the real core library.
package scroll;

import android.view.View;
import android.widget.ListView;

public final class AutoScroller {
    public boolean running;
    public boolean needsReset;
    public boolean needsCancel;
    public View targetView;
    public final ScrollRamp ramp = new ScrollRamp();
    public ListView listView;

    /** True while the list can still move in the ramp's direction. */
    public boolean canScroll() {
        int direction = (int) Math.signum(ramp.velocity);
        return direction != 0 && listView.canScrollList(direction);
    }
}
