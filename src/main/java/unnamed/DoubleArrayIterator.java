/*
 * Iterates a double array front to back: hasNext compares the cursor with the array length, and
 * nextDouble returns the current element, then advances the cursor.
 */
package unnamed;

/** A simple array iterator. */
public class DoubleArrayIterator extends IterableSource.DoubleIterator {

  private final double[] values;
  private int index;

  public DoubleArrayIterator(double[] values) {
    this.values = values;
    this.index = 0;
  }

  @Override
  public boolean hasNext() {
    return index < values.length;
  }

  @Override
  public double nextDouble() {
    return values[index++];
  }
}
