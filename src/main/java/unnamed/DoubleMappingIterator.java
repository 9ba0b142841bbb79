/*
 * Adapts an object Iterator to a double iterator. hasNext delegates to it, and each nextDouble
 * takes its next element and returns the converter's result, so exhaustion errors come from the
 * wrapped iterator.
 */
package unnamed;

import java.util.Iterator;

public class DoubleMappingIterator<T> extends PrimitiveIterators.DoubleIterator {
    private final Iterator<? extends T> iterator;
    private final DoubleConverter<? super T> converter;

    public DoubleMappingIterator(Iterator<? extends T> iterator, DoubleConverter<? super T> converter) {
        this.iterator = iterator;
        this.converter = converter;
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public double nextDouble() {
        return converter.convert(iterator.next());
    }
}
