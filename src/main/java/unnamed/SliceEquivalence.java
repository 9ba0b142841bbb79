/*
 * Compares and hashes positions in slices by adding each slice's offset to the index, then
 * delegating to the wrapped element indexer.
 */
package unnamed;

public final class SliceEquivalence<S extends ValueHolder> extends ElementIndexer<Slice<S>> {
  private final ElementIndexer<? super S> delegate;

  public SliceEquivalence(ElementIndexer<? super S> delegate) {
    this.delegate = delegate;
  }

  @Override public boolean equalsRange(Slice<S> a, int ai, Slice<S> b, int bi) {
    return delegate.equalsRange(a.elements, a.offset + ai, b.elements, b.offset + bi);
  }

  @Override public int hashRangeAt(Slice<S> value, int pos) {
    return delegate.hashRangeAt(value.elements, value.offset + pos);
  }
}
