package unnamed;

import java.util.Arrays;

/** An iterator over the values of a given {@code IndexIterator}, sorted lazily. */
public class SortedIntIterator extends Iterators2.AbstractIntIterator {

  private final IterableSource.IndexIterator src;
  private int[] xs;
  private int i;

  public SortedIntIterator(IterableSource.IndexIterator src) {
    this.src = src;
    this.i = 0;
  }

  @Override
  public void advance() {
    if (!sorted) {
      // Drain and sort the source on the first advance rather than in the constructor.
      xs = IntIterators.toArray(src);
      Arrays.sort(xs);
    }
    // Values come out in ascending order, duplicates kept. After the last one, hasNext stays
    // false.
    hasNext = i < xs.length;
    if (hasNext) {
      next = xs[i++];
    }
  }
}
