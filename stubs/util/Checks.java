// Play services' Preconditions.checkNotNull under the name the code uses.
package util;

import com.google.android.gms.common.internal.Preconditions;

public final class Checks {
    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
