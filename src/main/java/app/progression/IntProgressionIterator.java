/*
 * Steps through an arithmetic run of ints from first to last inclusive, in either direction, using
 * pending to tell whether a value is left.
 */
package app.progression;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class IntProgressionIterator implements Iterator, KMappedMarker {

  public int current;

  public final int end;

  public final int step;

  public boolean pending;

  public IntProgressionIterator(int first, int last, int step) {
    this.step = step;
    this.end = last;
    boolean hasElements = false;
    // The sign of step sets the direction. For example, (1, 3, 1) yields 1, 2, 3, while (3, 1, 1)
    // yields nothing and starts at last.
    if (step > 0 ? first <= last : first >= last) {
      hasElements = true;
    }

    this.pending = hasElements;
    this.current = !hasElements ? last : first;
  }

  @Override
  public final boolean hasNext() {
    return this.pending;
  }

  @Override
  public final Object next() {
    int value = this.current;
    // Iteration stops only when current equals end exactly, so end must be reachable from first in
    // whole steps. Once end is returned, pending clears and the next call throws.
    if (value == this.end) {
      if (!this.pending) {
        throw new NoSuchElementException();
      }
      this.pending = false;
    } else {
      this.current = this.step + value;
    }

    return value;
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }
}
