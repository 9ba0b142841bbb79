/*
 * Long iterator that yields every skipCount-th source value, discarding the values in between; it
 * reports more values whenever the source does.
 */
package unnamed;

public class SkippingIterator2 extends PrimitiveIterator.LongIterator
{

  private final PrimitiveIterator.LongIterator source;

  private final int skipCount;

  public SkippingIterator2(final PrimitiveIterator.LongIterator source, final int skipCount)
  {
    this.source = source;
    this.skipCount = skipCount;
  }

  @Override
  public boolean hasNext()
  {
    return source.hasNext();
  }

  @Override
  public long nextAndSkip()
  {
    // With skipCount 3 over 1 to 7 this returns 1, 4, 7; a skipCount of 0 or 1 skips nothing.
    final long first = source.nextAndSkip();
    // Drop the following (skipCount - 1) values, if present.
    for (int index = 1; index < skipCount && source.hasNext(); ++index) {
      source.nextAndSkip();
    }
    return first;
  }

}
