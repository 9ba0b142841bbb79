/*
 * Wraps a stepping int iterator and yields only the values that the matcher accepts, given each
 * value's source position and the value itself. hasNext searches ahead to the next match and
 * caches it. nextInt hands out the cached value and clears the cache, so the next query searches
 * again. Calling nextInt without hasNext first works, because nextInt runs the search itself.
 */
package unnamed;

import java.util.NoSuchElementException;

/** Filters the values of another iterator by a predicate on each value's position and the value itself. */
public class PairFilterIterator extends IntIterators.IntIterator {
    private final PrimitiveIterators.IntSteppingIterator source;
    private final PairMatcher predicate;
    private boolean hasPeeked;
    private boolean nextAvailable;
    private int nextValue;

    public PairFilterIterator(PrimitiveIterators.IntSteppingIterator source, PairMatcher predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    private void advance() {
        while (source.hasNext()) {
            // The position is read before next() so that it refers to the value about to be
            // consumed, not the one after it.
            int intPos = source.getPosition();
            nextValue = source.next();
            if (predicate.matches(intPos, nextValue)) {
                nextAvailable = true;
                return;
            }
        }
        // The source is exhausted, so nextValue may still hold a rejected value, but it is never
        // returned.
        nextAvailable = false;
    }

    @Override
    public boolean hasNext() {
        if (!hasPeeked) {
            advance();
            hasPeeked = true;
        }
        return nextAvailable;
    }

    @Override
    public int nextInt() {
        if (!hasPeeked) {
            nextAvailable = hasNext();
        }
        if (!nextAvailable) {
            throw new NoSuchElementException();
        }
        // Clearing the flag makes the following hasNext fetch a new match instead of reporting
        // this one again.
        hasPeeked = false;
        return nextValue;
    }
}
