/*
 * Wraps a double iterator, passing hasNext straight through and applying the mapper to each value
 * as nextDouble is called, so it yields exactly as many values as the delegate.
 */
package unnamed;

public class MappedDoubleIterator extends IterableSource.DoubleIterator {
    private final IterableSource.DoubleIterator delegate;
    private final DoubleMapper mapper;

    public MappedDoubleIterator(IterableSource.DoubleIterator delegate, DoubleMapper mapper) {
        this.delegate = delegate;
        this.mapper = mapper;
    }

    @Override
    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public double nextDouble() {
        return this.mapper.map(this.delegate.nextDouble());
    }
}
