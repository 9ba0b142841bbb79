/*
 * Splits a source iterator into runs of adjacent items that share a key. computeNext peeks one
 * item ahead, records that item's key, and takes items while the next item's key equals it. The
 * one-item lookahead kept in hasPeeked and peeked is why hasNext also counts a pending peeked
 * item.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GroupingIterator<T, K> extends ComputedIterator<List<T>> {
    private final Function5<? super T, ? extends K> keyFunction;
    private final Iterator<? extends T> source;

    private boolean hasPeeked;
    private T peeked;

    public GroupingIterator(Iterator<? extends T> source, Function5<? super T, ? extends K> keyFunction) {
        this.source = source;
        this.keyFunction = keyFunction;
    }

    private T peek() {
        if (!hasPeeked) {
            peeked = source.next();
            hasPeeked = true;
        }
        return peeked;
    }

    private T take() {
        T result = peek();
        hasPeeked = false;
        return result;
    }

    @Override
    public boolean hasNext() {
        return hasPeeked || source.hasNext();
    }

    @Override
    public List<T> computeNext() {
        // The first item's key has equals called on it, so a null key throws NullPointerException
        // once a second item is compared.
        K key = keyFunction.apply(peek());
        List<T> group = new ArrayList<>();
        // Keys a, a, b, a yield [a, a], [b], [a]; equal keys that are not adjacent are never
        // merged.
        do {
            T item = take();
            group.add(item);
        } while (source.hasNext() && key.equals(keyFunction.apply(peek())));

        return group;
    }
}
