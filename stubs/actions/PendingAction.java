// Stand-in for a library's deferred action; not the real library.
package actions;

public interface PendingAction {
    void execute();
}
