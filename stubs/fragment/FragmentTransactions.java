// Stand-in for a FragmentManager's queue of pending transactions; not the real fragment library.
package fragment;

import java.util.ArrayList;

public final class FragmentTransactions {
    public final ArrayList<Runnable> pending = new ArrayList<>();

    /** Runs queued actions in order, including any they queue; true if any ran. */
    public boolean executePending(boolean allowStateLoss) {
        boolean ran = false;
        while (true) {
            Runnable next;
            synchronized (pending) {
                if (pending.isEmpty()) {
                    return ran;
                }
                next = pending.remove(0);
            }
            next.run();
            ran = true;
        }
    }
}
