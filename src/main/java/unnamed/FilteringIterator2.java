package unnamed;

public class FilteringIterator2<T> extends AbstractIterator<T> {
    private final SourceIterator<? extends T> source;
    private final Filter<? super T> filter;

    public FilteringIterator2(SourceIterator<? extends T> source, Filter<? super T> filter) {
        this.source = source;
        this.filter = filter;
    }

    /**
     * Arguments are evaluated left to right, so nextIndex() is read before next() advances. A
     * rejected element leaves hasCurrent false.
     */
    @Override
    public void computeNext() {
        // Takes the next source element and records whether the filter accepts it
        hasCurrent = source.hasNext() && filter.test(source.nextIndex(), current = source.next());
    }
}
