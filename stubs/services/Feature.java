// Stand-in for Play services' Feature; not the real library.
package services;

public final class Feature {
    public Feature(String name, long version) {
    }
}
