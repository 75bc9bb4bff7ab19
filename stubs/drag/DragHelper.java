// Stand-in for ViewDragHelper's drag state; not the real customview library.
package drag;

public final class DragHelper {
    /** 0 idle, 1 dragging, 2 settling. */
    public int dragState;

    public boolean isSettling() {
        return dragState == 2;
    }

    public void setDragState(int state) {
        dragState = state;
    }
}
