// Stand-in for Play services' Api descriptor; not the real library.
package api;

import builders.ClientBuilder;

public final class Api {
    public final String name;
    public final ClientBuilder builder;
    public final ClientKey key;

    public Api(String name, ClientBuilder builder, ClientKey key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }
}
