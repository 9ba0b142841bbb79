/*
 * Wraps a long iterator; computeNext pulls the next source value unless the source is empty or,
 * with skipRepeats set, the filter accepts the current value.
 */
package unnamed;

public class FilteredIterator extends Iterators2.AbstractLongIterator
{

  private final PrimitiveIterator.LongIterator source;

  private final LongFilter filter;

  public FilteredIterator(final PrimitiveIterator.LongIterator source, final LongFilter filter)
  {
    this.source = source;
    this.filter = filter;
  }

  @Override
  public void computeNext()
  {
    hasNextValue = source.hasNext() && !(skipRepeats && filter.test(nextValue));
    if (hasNextValue) {
      nextValue = source.next();
    }
  }

}
