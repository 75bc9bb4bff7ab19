// Stand-in for a library's per-thread marker flag; not the real library.
package core;

public final class ThreadFlag {
    public final ThreadLocal<Boolean> value = new ThreadLocal<>();
}
