/*
 * While the inherited initialized flag is false, computeNext drains source into an array and sorts
 * it. Each call then hands out the next element, and signals the end with hasNext false.
 */
package unnamed;

import java.util.Arrays;

/**
 * Iterates over the values of a source iterator in ascending order.
 */
public class SortedValueIterator extends Iterators2.AbstractLongIterator {
  private long[] values;
  private final NumberIterators.LongIterator source;
  private int index;

  public SortedValueIterator(NumberIterators.LongIterator source) {
    this.source = source;
    index = 0;
  }

  @Override
  public void computeNext() {
    if (!initialized) {
      values = IteratorArrays.toLongArray(source);
      Arrays.sort(values);
    }
    if (index < values.length) {
      hasNext = true;
      currentValue = values[index++];
    } else {
      hasNext = false;
    }
  }
}
