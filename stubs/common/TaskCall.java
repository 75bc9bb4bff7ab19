// Stand-in for Play services' TaskApiCall and its builder; not the real library.
package common;

import remote.RemoteCall;
import services.Feature;

public final class TaskCall {
    public Feature[] features;
    public RemoteCall call;
    public boolean autoResolve;
    public int methodKey;

    public TaskCall() {
    }

    /** The call of the builder, with the given features, flag and method key. */
    public TaskCall(TaskCall builder, Feature[] features, boolean autoResolve, int methodKey) {
        this.call = builder.call;
        this.features = features;
        this.autoResolve = autoResolve;
        this.methodKey = methodKey;
    }
}
