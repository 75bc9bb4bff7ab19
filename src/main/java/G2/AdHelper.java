package G2;

/**
 * Tracks the Controller's apply sessions: begin and end bracket a button click, reset follows
 * the background apply task.
 */
public final class AdHelper {
    public final Object activity;
    public final int mode;
    /** Sessions begun since the last reset. */
    public int count;
    public boolean active;

    public AdHelper(Object activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    public void begin() {
        active = true;
        count++;
    }

    public void end() {
        active = false;
    }

    public void reset() {
        active = false;
        count = 0;
    }
}
