package unnamed;

/**
 * Iterator over an underlying PrimitiveIterator.IntIterator2 that ends once the
 * IndexPredicate accepts the current value.
 */
public class FilteringIterable extends Iterators2.AbstractIntIterator
{
  private final PrimitiveIterator.IntIterator2 source;
  private final IndexPredicate filter;

  public FilteringIterable(PrimitiveIterator.IntIterator2 source, IndexPredicate filter)
  {
    this.source = source;
    this.filter = filter;
  }

  /**
   * Once the filter accepts the current value, no further source value is fetched, even when the
   * source has more.
   */
  @Override
  public void advance()
  {
    // The filter is checked against the current value before the next one is fetched.
    hasNextValue = source.hasNext() && (!hasCurrent || !filter.test(current));
    if (hasNextValue)
    {
      current = source.next();
    }
  }
}
