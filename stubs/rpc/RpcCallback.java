// Stand-in for a Play services RPC completion listener; not the real SDK.
package rpc;

public interface RpcCallback {
    void onComplete();
}
