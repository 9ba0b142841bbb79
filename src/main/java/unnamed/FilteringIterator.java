/*
 * Wraps a positional source iterator and returns only the elements whose position and value pass
 * the filter, finding one match at a time. hasNext searches forward and caches whether a match was
 * found; next hands out that cached match and clears the flag so the following call searches
 * again.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class FilteringIterator<T> implements Iterator<T> {
    private final SourceIterator<? extends T> source;

    private final Filter<? super T> predicate;

    private boolean hasNextChecked;

    private boolean hasNextFound;

    private T nextItem;

    public FilteringIterator(SourceIterator<? extends T> source, Filter<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    private void advance() {
        while (source.hasNext()) {
            // The position is read before next() is called, so the filter gets it as it stood
            // before this element was consumed.
            int nextPosition = source.nextIndex();
            nextItem = source.next();

            if (predicate.test(nextPosition, nextItem)) {
                this.hasNextFound = true;
                return;
            }
        }

        this.hasNextFound = false;
    }

    @Override
    public boolean hasNext() {
        if (!hasNextChecked) {
            advance();

            hasNextChecked = true;
        }

        return hasNextFound;
    }

    @Override
    public T next() {
        if (!hasNextChecked) {
            hasNextFound = hasNext();
        }

        if (!hasNextFound) {
            throw new NoSuchElementException();
        }

        // Clearing the flag makes the next hasNext search past this element, while repeated
        // hasNext calls without next keep the same match.
        hasNextChecked = false;

        return nextItem;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("remove not supported");
    }
}
