// Stand-in for appcompat's ActionMode; not the real library.
package modes;

public final class ActionModeHandle {
    public void finish() {
    }
}
