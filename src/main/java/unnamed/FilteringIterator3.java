/*
 * Yields source elements until the source runs out or, once a previous element is recorded, the
 * predicate given the upcoming element and that last one returns true; the peeked element is then
 * left unconsumed.
 */
package unnamed;

public class FilteringIterator3<T> extends AbstractIterator<T> {

    private final SourceIterator<? extends T> source;
    private final Filter<? super T> predicate;

    public FilteringIterator3(SourceIterator<? extends T> source, Filter<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void computeNext() {
        boolean found;
        if (!source.hasNext() || hasLast && predicate.test(source.peek(), last)) {
            found = false;
        } else {
            found = true;
        }
        hasNext = found;
        if (found) {
            last = source.next();
        }
    }

}
