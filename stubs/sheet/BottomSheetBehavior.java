// Stand-in for material's BottomSheetBehavior with the members the code reaches, which the library keeps package-private; not the real library.
package sheet;

import drag.DragHelper;

public class BottomSheetBehavior {
    /** The drag helper, null before layout. */
    public DragHelper viewDragHelper;
    /** The sheet state; 2 is settling. */
    public int state;

    /** Sets the sheet state. */
    public void setStateInternal(int state) {
        this.state = state;
    }
}
