/*
 * Checks IntRange and IntProgression iteration by step, emptiness and its iterator errors,
 * equality, hash codes and the text form.
 */
package app.progression;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

public class IntRangeTest {

    private static List<Object> values(IntProgression progression) {
        List<Object> values = new ArrayList<>();
        for (Object value : progression) {
            values.add(value);
        }
        return values;
    }

    @Test
    public void iteratesByStepUpToTheLastReachedValue() {
        assertEquals(List.of(1, 3, 5), values(new IntRange(1, 5, 2)));
        // With step 2, 1..6 stops at 5, the last value reached from 1, so it yields the same
        // values as 1..5.
        assertEquals(List.of(1, 3, 5), values(new IntRange(1, 6, 2)));
        assertEquals(List.of(5, 4, 3), values(new IntProgression(5, 3, -1)));
    }

    @Test
    public void emptyRangeYieldsNothingAndThrowsOnNext() {
        // A start above the end with a positive step gives an empty range; its iterator has
        // nothing, throws NoSuchElementException on next and refuses remove.
        IntRange empty = new IntRange(5, 1, 1);
        assertTrue(empty.isEmpty());
        Iterator iterator = empty.iterator();
        assertFalse(iterator.hasNext());
        assertThrows(NoSuchElementException.class, iterator::next);
        assertThrows(UnsupportedOperationException.class, iterator::remove);
    }

    @Test
    public void equalityAndHash() {
        // The empty range 7..2 equals EMPTY and hashes to -1.
        assertEquals(IntRange.EMPTY, new IntRange(7, 2, 1));
        assertEquals(-1, new IntRange(7, 2, 1).hashCode());
        assertEquals(new IntRange(2, 5, 1), new IntRange(2, 5, 1));
        // 67 is 31*2+5, from first value 2 and last value 5.
        assertEquals(67, new IntRange(2, 5, 1).hashCode());
        assertNotEquals(new IntRange(2, 5, 1), new IntRange(2, 6, 1));
        assertEquals("2..5", new IntRange(2, 5, 1).toString());
    }
}
