/*
 * Yields each element of a source iterator only at its first occurrence, remembering seen elements
 * in a HashSet.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class DistinctIterator<T> extends AbstractIterator<T> {
    private final Iterator<? extends T> source;
    private final Set<T> seen;

    public DistinctIterator(Iterator<? extends T> source) {
        this.source = source;
        seen = new HashSet<>();
    }

    // Advances to the next element that has not been returned before.
    @Override
    public void computeNext() {
        // Ends iteration when the source is exhausted; for example, a, b, a, c yields a, b, c.
        while (hasNext = source.hasNext()) {
            T next = source.next();
            this.next = next;
            if (seen.add(next)) {
                return;
            }
        }
    }
}
