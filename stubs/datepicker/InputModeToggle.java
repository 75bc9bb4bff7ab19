// Stand-in for MaterialDatePicker's input-mode toggle, whose members the library keeps private; not the real material library.
package datepicker;

public final class InputModeToggle {
    /** Input mode: 1 or 2. */
    public int inputMode;

    /** Sets the input mode. */
    public void setInputMode(int inputMode) {
        this.inputMode = inputMode;
    }
}
