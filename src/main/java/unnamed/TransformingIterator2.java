/*
 * Maps each int from a stepping source through a combiner, which gets the source's position
 * together with the value, and exposes the results as an int iterator.
 */
package unnamed;

public class TransformingIterator2 extends IntIterators.IntIterator2 {
    private final PrimitiveIterators.IntSteppingIterator source;

    private final IntCombiner mapper;

    public TransformingIterator2(PrimitiveIterators.IntSteppingIterator source, IntCombiner mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public int mapNext() {
        // The position is read before next() advances the source.
        return mapper.combine(source.getPosition(), source.next());
    }
}
