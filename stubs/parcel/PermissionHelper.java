// Stand-in for Play services' SafeParcelWriter object header; not the real library.
package parcel;

import android.os.Parcel;

public final class PermissionHelper {
    /** Writes the header id and a length placeholder; returns where the object's body starts. */
    public static int beginObjectHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Back-patches the body length written after the header. */
    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
