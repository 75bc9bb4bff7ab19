// Stand-in for Play services' Api.AbstractClientBuilder; not the real library.
package builders;

import android.content.Context;

import appset.AppSetServiceClient;
import client.ServiceClient;

public final class ClientBuilder {
    private final int kind;

    public ClientBuilder(int kind) {
        this.kind = kind;
    }

    public ServiceClient build(Context context) {
        switch (kind) {
            case 4:
                return new AppSetServiceClient(context);
            default:
                throw new IllegalArgumentException("No client of kind " + kind);
        }
    }
}
