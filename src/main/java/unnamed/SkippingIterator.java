package unnamed;

public class SkippingIterator extends PrimitiveIterator.IntIterator2 {
  private final PrimitiveIterator.IntIterator2 delegate;
  private final int skipCount;

  public SkippingIterator(PrimitiveIterator.IntIterator2 delegate, int skipCount) {
    this.delegate = delegate;
    this.skipCount = skipCount;
  }

  @Override
  public boolean hasNext() {
    return delegate.hasNext();
  }

  @Override
  public int next() {
    int next = delegate.next();
    for(int i = 1; i < skipCount && delegate.hasNext(); i++) {
      delegate.next();   // skip this one
    }
    return next;
  }
}
