package app.progression;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Ints from first to last by step. last is the final value actually reached, so (1, 6, 2) ends at
 * 5 and its iterator meets the end exactly.
 */
public class IntProgression implements Iterable, KMappedMarker {

  public final int first;

  public final int last;

  public final int step;

  public IntProgression(int start, int endInclusive, int step) {
    if (step == 0) {
      throw new IllegalArgumentException("Step must be non-zero.");
    }
    if (step == Integer.MIN_VALUE) {
      throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
    }
    this.first = start;
    this.last = lastElement(start, endInclusive, step);
    this.step = step;
  }

  // The last value of start + k * step that does not pass end
  private static int lastElement(int start, int end, int step) {
    if (step > 0) {
      return start >= end ? end : end - (int) Math.floorMod((long) end - start, (long) step);
    }
    return start <= end ? end : end + (int) Math.floorMod((long) start - end, (long) -step);
  }

  public boolean isEmpty() {
    return this.step > 0 ? this.first > this.last : this.first < this.last;
  }

  @Override
  public final Iterator iterator() {
    return new IntProgressionIterator(this.first, this.last, this.step);
  }
}
