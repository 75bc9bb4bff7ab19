// Stand-in for Play services' Api.AbstractClientBuilder; not the real library.
package builders;

import android.content.Context;

import appset.AppSetServiceClient;
import client.ServiceClient;

public final class ClientBuilder {
    /** Kind 4, the only one built, is the App Set service client. */
    public ClientBuilder(int kind) {
    }

    public ServiceClient build(Context context) {
        return new AppSetServiceClient(context);
    }
}
