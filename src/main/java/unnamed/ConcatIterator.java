package unnamed;

/** An iterator concatenating two int iterators */
public class ConcatIterator extends IntIterators.IntIterator2 {
    /**
     * Both delegates are fixed at construction; this class never replaces or resets them.
     */
    private final IntIterators.IntIterator2 first, second;

    /** Which iterator we're currently returning data from. */
    private boolean firstActive;

    public ConcatIterator(IntIterators.IntIterator2 first, IntIterators.IntIterator2 second) {
        this.first = first;
        this.second = second;
        this.firstActive = true;
    }

    /**
     * Once the first iterator reports no more elements, firstActive stays false and the first is
     * never consulted again.
     */
    @Override public boolean hasNext() {
        if (firstActive) {
            if (first.hasNext()) {
                return true;
            } else {
                firstActive = false;
                // Fall through so we can check second below.
            }
        }
        return second.hasNext();
    }

    /**
     * Only hasNext switches to the second iterator, so callers must call hasNext before next at
     * the boundary.
     */
    @Override public int next() {
        return (firstActive ? first : second).next();
    }
}
