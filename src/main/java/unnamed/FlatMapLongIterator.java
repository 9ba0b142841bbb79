/*
 * Flattens a long iterator by mapping each value to a stream and yielding that stream's values in
 * turn. hasNext advances to the next non-empty stream, closing the previous one first and closing
 * the last when the source ends; nextLong only reads the current inner iterator, so hasNext must
 * be called before each nextLong.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class FlatMapLongIterator extends PrimitiveIterator.LongIterator {

    private final PrimitiveIterator.LongIterator source;
    private final Mapper<? extends LongStream2> mapper;

    private LongStream2 currentInner;
    private PrimitiveIterator.LongIterator currentIterator;

    public FlatMapLongIterator(PrimitiveIterator.LongIterator source, Mapper<? extends LongStream2> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public boolean hasNext() {
        Iterator iterator = currentIterator;
        if (iterator != null && iterator.hasNext()) {
            return true;
        }
        while (source.hasNext()) {
            if (currentInner != null) {
                currentInner.close();
                currentInner = null;
            }
            long value = source.nextLong();
            LongStream2 stream = mapper.map(value);
            // Null mappings are skipped, so a value that maps to null contributes nothing.
            if (stream == null) {
                continue;
            }
            currentInner = stream;
            if (stream.iterator().hasNext()) {
                currentIterator = stream.iterator();
                return true;
            }
        }
        if (currentInner != null) {
            currentInner.close();
            currentInner = null;
        }
        return false;
    }

    @Override
    public long nextLong() {
        PrimitiveIterator.LongIterator iterator = currentIterator;
        // Null until hasNext has found a non-empty stream.
        if (iterator == null) {
            throw new NoSuchElementException();
        }
        return iterator.nextLong();
    }

}
