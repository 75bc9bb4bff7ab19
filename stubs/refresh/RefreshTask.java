// Stand-in for a library's scheduled refresh job; not the real library.
package refresh;

public interface RefreshTask {
    void execute();
}
