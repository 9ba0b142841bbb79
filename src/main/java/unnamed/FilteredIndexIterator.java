/*
 * Supplies indices from the wrapped iterator and drops those the predicate accepts. When the
 * inherited skipFilter flag is set, values pass through unfiltered for as long as hasNextValue
 * stays true.
 */
package unnamed;

public class FilteredIndexIterator extends Iterators2.AbstractIntIterator {

    private final IterableSource.IndexIterator iterator;
    private final IndexPredicate filter;

    public FilteredIndexIterator(IterableSource.IndexIterator iterator, IndexPredicate filter) {
        this.iterator = iterator;
        this.filter = filter;
    }

    @Override
    public void computeNext() {
        boolean hasNext;
        if (!skipFilter) {
            while (hasNext = hasNextValue = iterator.hasNext()) {
                int index = nextValue = iterator.next();
                // A false test keeps this index, while true skips it and reads on.
                if (!filter.test(index)) {
                    return;
                }
            }
        } else {
            hasNext = hasNextValue && iterator.hasNext();
        }

        if (!(hasNextValue = hasNext)) {
            return;
        }
        nextValue = iterator.next();
    }
}
