// Stand-in for the ads SDK's settable future that a failed URL load completes; not the real SDK.
package adservices;

import java.util.concurrent.CompletableFuture;

public class ErrorSink extends CompletableFuture<Object> {
}
