/*
 * Names one preference entry. Keys compare and hash by name only, so two separately built keys
 * with the same name find the same map entry, and toString prints just the name.
 */
package datastore;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceKey {
    public final String name;

    public PreferenceKey(String str) {
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PreferenceKey)) {
            return false;
        }
        return Intrinsics.areEqual(this.name, ((PreferenceKey) obj).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
