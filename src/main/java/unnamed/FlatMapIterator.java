/*
 * Flattens a source iterator into one stream of double values, mapping each source element to a
 * ChildSource and draining that child's iterator before taking the next element.
 */
package unnamed;

import java.util.Iterator;

public class FlatMapIterator<T> extends Iterators2.AbstractDoubleIterator {

    private final Iterator<? extends T> sourceIterator;
    private final Function5<? super T, ? extends ChildSource> mapper;
    private IterableSource.DoubleIterator currentIterator;

    public FlatMapIterator(Iterator<? extends T> source, Function5<? super T, ? extends ChildSource> mapper) {
        this.sourceIterator = source;
        this.mapper = mapper;
    }

    /** Takes the next value from the current child iterator, mapping further source elements as needed. */
    @Override
    public void computeNext() {
        // The loop runs until a value is found or the source runs out, and the outcome is reported
        // through the inherited ready and nextValue fields. Example: source [a, b], with a mapped
        // to an empty child and b to [1.0, 2.0], yields 1.0 then 2.0.
        while (true) {
            if (currentIterator != null && currentIterator.hasNext()) {
                nextValue = currentIterator.next();
                ready = true;
                return;
            }
            if (sourceIterator.hasNext()) {
                if (currentIterator == null || !currentIterator.hasNext()) {
                    T sourceElement = sourceIterator.next();
                    ChildSource iterable = mapper.apply(sourceElement);
                    // A null mapping is skipped: the exhausted child stays current, so the loop
                    // moves on to the next source element.
                    if (iterable != null) {
                        currentIterator = iterable.iterator();
                    }
                }
            } else {
                break;
            }
        }
        // The source and the current child are both exhausted, so no value is produced.
        ready = false;
    }

}
