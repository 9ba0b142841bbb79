package unnamed;

import java.util.Iterator;

/**
 * This iterator returns the values of the streams that the base iterator's values are
 * "flat-mapped" to by the given function.
 */
public class FlatMappingIterator2<T> extends Iterators2.AbstractLongIterator {
    private final Function5<? super T, ? extends LongStream2> function;
    private final Iterator<? extends T> sourceIterator;

    private PrimitiveIterator.OfLong currentIterator;

    public FlatMappingIterator2(
            Iterator<? extends T> iterator, Function5<? super T, ? extends LongStream2> function) {
        this.sourceIterator = iterator;
        this.function = function;
    }

    /**
     * The current inner iterator is drained before the next source element is pulled; a null
     * stream from the function is skipped, and an empty one just moves on to the next element.
     */
    @Override
    public void computeNext() {
        if ((currentIterator != null) && currentIterator.hasNext()) {
            nextValue = currentIterator.next();
            hasNextValue = true;
            return;
        }
        while (sourceIterator.hasNext()) {
            if ((currentIterator == null) || !currentIterator.hasNext()) {
                T sourceElement = sourceIterator.next();
                LongStream2 result = function.apply(sourceElement);
                if (result != null) {
                    currentIterator = result.iterator();
                }
                // otherwise, this source element maps to no result, so keep looking
            }
            if ((currentIterator != null) && currentIterator.hasNext()) {
                nextValue = currentIterator.next();
                hasNextValue = true;
                return;
            }
        }

        // Reached only when the source is exhausted and the last inner iterator has no values
        // left.
        hasNextValue = false;
    }
}
