/*
 * Applies a long-to-long mapper to each source value lazily in nextLong; hasNext delegates to the
 * source, so length and order match it.
 */
package unnamed;

public class MappedLongIterator extends PrimitiveIterator.LongIterator {

    private final PrimitiveIterator.LongIterator source;
    private final LongMapper mapper;

    public MappedLongIterator(PrimitiveIterator.LongIterator source, LongMapper mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public long nextLong() {
        return mapper.applyAsLong(source.nextLong());
    }

}
