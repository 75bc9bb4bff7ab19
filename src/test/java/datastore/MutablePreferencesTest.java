/*
 * Unit tests of MutablePreferences. The constructor's boolean freezes the instance against writes.
 * The tests show that setting null removes an entry and that sets are copied and stored
 * unmodifiable. They also check the one-entry-per-line toString format and that a frozen instance
 * over the same map compares equal.
 */
package datastore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class MutablePreferencesTest {

    @Test
    public void setGetAndRemoveOnNull() {
        MutablePreferences preferences = new MutablePreferences(false);
        PreferenceKey volume = new PreferenceKey("volume");
        preferences.set(volume, 3);
        // A fresh key with the same name finds the value, so keys match by name.
        assertEquals(3, preferences.get(new PreferenceKey("volume")));
        preferences.set(volume, null);
        assertNull(preferences.get(volume));
        // The map is empty afterwards, so null removes the entry rather than storing a null value.
        assertEquals(0, preferences.preferences.size());
    }

    @Test
    public void setsAreStoredUnmodifiable() {
        MutablePreferences preferences = new MutablePreferences(false);
        Set<String> tags = new HashSet<>();
        tags.add("a");
        preferences.set(new PreferenceKey("tags"), tags);
        tags.add("b");
        Set stored = (Set) preferences.get(new PreferenceKey("tags"));
        // The element added after set does not appear, so the stored set is a copy.
        assertEquals(1, stored.size());
        assertThrows(UnsupportedOperationException.class, () -> stored.add("c"));
    }

    @Test
    public void writesAreRefusedOnceFrozen() {
        MutablePreferences preferences = new MutablePreferences(true);
        assertThrows(IllegalStateException.class, () -> preferences.set(new PreferenceKey("volume"), 1));
        // A frozen instance refuses removal as well as writes.
        assertThrows(IllegalStateException.class, () -> preferences.set(new PreferenceKey("volume"), null));
    }

    @Test
    public void printsOneEntryPerLine() {
        MutablePreferences preferences = new MutablePreferences(false);
        preferences.set(new PreferenceKey("volume"), 3);
        preferences.set(new PreferenceKey("name"), "x");
        assertEquals("{\n  volume = 3,\n  name = x\n}", preferences.toString());
        // A frozen instance over the same map compares equal, so the frozen flag plays no part in
        // equality.
        assertEquals(new MutablePreferences(preferences.preferences, true), preferences);
    }
}
