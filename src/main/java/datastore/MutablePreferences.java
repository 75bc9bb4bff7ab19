/*
 * Holds a map of preference keys to values. Each write first checks the mutated flag. Null values
 * remove keys, and sets are stored as read-only copies. Equality, hashing and printing depend only
 * on the map.
 */
package datastore;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class MutablePreferences {
    public final Map preferences;
    /**
     * Once true, every set call throws, because ensureMutable runs first.
     */
    public final AtomicBoolean mutated;

    public MutablePreferences(Map preferencesMap, boolean z) {
        this.preferences = preferencesMap;
        this.mutated = new AtomicBoolean(z);
    }

    public MutablePreferences(boolean z) {
        // LinkedHashMap keeps insertion order, so toString lists entries in the order they were
        // first set.
        this(new LinkedHashMap(), z);
    }

    // Preferences handed back to the DataStore may no longer be changed
    public final void ensureMutable() {
        if (this.mutated.get()) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.".toString());
        }
    }

    public final Object get(PreferenceKey key) {
        return this.preferences.get(key);
    }

    public final void set(PreferenceKey key, Object obj) {
        Object value;
        ensureMutable();
        if (obj == null) {
            ensureMutable();
            // A null value removes the key instead of storing null, so get returns null both for
            // absent keys and for cleared ones.
            this.preferences.remove(key);
            return;
        }
        if (obj instanceof Set) {
            // toSet copies the caller's set, so later changes to that set do not reach the stored
            // value, and the read-only wrapper blocks changes through get.
            Set setUnmodifiableSet = Collections.unmodifiableSet(CollectionsKt.toSet((Iterable) obj));
            value = setUnmodifiableSet;
        } else {
            value = obj;
        }
        this.preferences.put(key, value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof MutablePreferences) {
            // Only the maps are compared, so two instances with the same entries are equal even
            // when their mutated flags differ.
            return Intrinsics.areEqual(this.preferences, ((MutablePreferences) obj).preferences);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.preferences.hashCode();
    }

    @Override
    public final String toString() {
        // One entry per line, wrapped in braces
        return CollectionsKt.joinToString((Iterable) this.preferences.entrySet(), ",\n", "{\n", "\n}", -1, "...", EntryFormatter.formatter);
    }
}
