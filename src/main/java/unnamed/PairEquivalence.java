/*
 * Compares WrappedRange elements by position: two are equivalent only when their index entries
 * match and the delegate finds the wrapped elements equivalent, while hashing uses the index entry
 * alone, so equivalent positions always hash alike.
 */
package unnamed;

public final class PairEquivalence<S extends ValueHolder> extends ElementIndexer<WrappedRange<S>> {
  private final ElementIndexer<? super S> delegate;

  public PairEquivalence(ElementIndexer<? super S> delegate) {
    this.delegate = delegate;
  }

  @Override
  public boolean equivalent(WrappedRange<S> left, int leftx, WrappedRange<S> right, int rightx) {
    return left.indices[leftx] == right.indices[rightx]
        && delegate.equivalent(left.delegate, leftx, right.delegate, rightx);
  }

  @Override
  public int hash(WrappedRange<S> t, int tx) {
    return t.indices[tx];
  }
}
