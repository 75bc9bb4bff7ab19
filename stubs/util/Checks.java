// Stand-in for Play services' Preconditions.checkNotNull; not the real library.
package util;

public final class Checks {
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
