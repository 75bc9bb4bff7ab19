// Stand-in for Play services' Api descriptor; not the real library.
package api;

import builders.ClientBuilder;

public final class Api {
    public final ClientBuilder builder;

    public Api(String name, ClientBuilder builder, ClientKey key) {
        this.builder = builder;
    }
}
