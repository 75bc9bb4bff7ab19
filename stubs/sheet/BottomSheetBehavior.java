// Stand-in for material's BottomSheetBehavior with the members the code reaches under obfuscated names; not the real library.
package sheet;

import drag.DragHelper;

public class BottomSheetBehavior {
    /** The drag helper, null before layout. */
    public DragHelper M;
    /** The sheet state; 2 is settling. */
    public int L;

    /** Sets the sheet state. */
    public void I(int state) {
        L = state;
    }
}
