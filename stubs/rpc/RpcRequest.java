// Stand-in for a Play services RPC request awaiting its response; not the real SDK.
package rpc;

import androidx.concurrent.futures.ResolvableFuture;

public final class RpcRequest {
    public final ResolvableFuture<Object> response = ResolvableFuture.create();

    /** Fails the request; true only if it was not already answered or failed. */
    public boolean fail(Exception error) {
        return response.setException(error);
    }
}
