/*
 * An inclusive int range whose equality and hash treat every empty range as the same value.
 */
package app.progression;

public final class IntRange extends IntProgression {

  /**
   * Empty because first 1 is greater than last 0.
   */
  public static final IntRange EMPTY = new IntRange(1, 0, 1);

  @Override
  public final boolean equals(Object other) {
    if (other instanceof IntRange) {
      // Two empty ranges are equal whatever their bounds. Otherwise both first and last must
      // match.
      if (!this.isEmpty() || !((IntRange) other).isEmpty()) {
        IntProgression intProgression = (IntProgression) other;
        if (this.first != intProgression.first || this.last != intProgression.last) {
          return false;
        }
      }

      return true;
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    if (this.isEmpty()) {
      // Every empty range hashes to -1, which keeps hashing consistent with equals.
      return -1;
    } else {
      // For example, 1..3 hashes to 1 * 31 + 3 = 34.
      return this.first * 31 + this.last;
    }
  }

  @Override
  public final boolean isEmpty() {
    return this.first > this.last;
  }

  @Override
  public final String toString() {
    // Prints only the bounds and never the step, for example "1..3".
    return this.first + ".." + this.last;
  }

  public IntRange(int start, int endInclusive, int step) {
    super(start, endInclusive, step);
  }
}
