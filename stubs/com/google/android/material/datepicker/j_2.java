// Stand-in for MaterialDatePicker's input-mode toggle under the obfuscated names the code uses; not the real material library.
package com.google.android.material.datepicker;

public final class j_2 {
    /** Input mode: 1 or 2. */
    public int t0;

    /** Sets the input mode. */
    public void N(int inputMode) {
        t0 = inputMode;
    }
}
