// Stand-in for Play services' Api.ClientKey; not the real library.
package api;

/** Identifies an API's client. */
public final class ClientKey {
}
