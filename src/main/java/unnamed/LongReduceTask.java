/*
 * Produces running reductions of a long iterator through the inherited computeNext hook.
 */
package unnamed;

/** Yields the running result of reducing a {@link PrimitiveIterator.LongIterator}, starting from an initial value. */
public class LongReduceTask extends Iterators2.AbstractLongIterator {
  private final PrimitiveIterator.LongIterator source;
  private final long initialValue;
  private final LongReducer reducer;

  public LongReduceTask(PrimitiveIterator.LongIterator source, long initialValue, LongReducer reducer) {
    super();

    this.source = source;
    this.initialValue = initialValue;
    this.reducer = reducer;
  }

  @Override
  public void computeNext() {
    // While isFirst is false, it yields initialValue without reading source. Otherwise it folds
    // one source element into accumulator; an empty source sets hasNext false and leaves
    // accumulator unchanged.
    if (!isFirst) {
      hasNext = true;
      accumulator = initialValue;
      return;
    }

    hasNext = source.hasNext();
    if (hasNext) {
      long value = source.next();
      accumulator = reducer.applyAsLong(accumulator, value);
    }
  }
}
