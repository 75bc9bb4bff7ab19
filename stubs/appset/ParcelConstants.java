// Stand-in for a Play services parcel constant; not the real library.
package appset;

public final class ParcelConstants {
    /** The SafeParcelable object header id. */
    public static final int value = 20293;
}
