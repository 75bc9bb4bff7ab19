// Stand-in for a Play services pending call that holds its completion callback under a lock; not the real SDK.
package rpc;

public final class PendingCall {
    public final Object lock = new Object();
    /** Set and read under lock; null when nothing is waiting. */
    public RpcCallback callback;
}
