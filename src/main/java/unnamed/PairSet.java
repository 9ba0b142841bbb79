/*
 * An immutable set of at most two elements kept in two fields, where null marks an empty slot, so
 * null can never be a member. Iteration yields first then second, and size counts the filled
 * slots. union compares by reference (==) and avoids allocation where it can: it returns this or
 * the argument when one already contains the other, builds a new pair from two singletons, and
 * falls back to a HashSet only when the result may need more than two slots.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

public final class PairSet<T> extends AbstractSet<T> {
    private final T first;
    private final T second;

    public PairSet() {
        this.first = null;
        this.second = null;
    }

    public PairSet(T first) {
        this.first = first;
        this.second = null;
    }

    /**
     * Only union calls this here, after making sure the two elements are distinct references.
     */
    private PairSet(T first, T second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Iterator<T> iterator() {
        return new PairIterator<>(this.first, this.second);
    }

    @Override
    public int size() {
        // The shown constructors never fill second while leaving first null, so checking first
        // alone decides emptiness.
        if (this.first == null) {
            return 0;
        }
        if (this.second == null) {
            return 1;
        }
        return 2;
    }

    public Set<T> union(PairSet<T> set) {
        // Both element orders count as the same set, for example this={a,b} and set={b,a} returns
        // this.
        if ((set.first == this.first && set.second == this.second) || (set.first == this.second && set.second == this.first)) {
            return this;
        }
        if (set.first == null) {
            return this;
        }
        if (this.first == null) {
            return set;
        }
        if (set.second == null) {
            if (this.second == null) {
                // Two different singletons, for example {a} and {b}, become the pair {a,b};
                // identical singletons were already caught by the first check.
                return new PairSet<>(this.first, set.first);
            } else if (set.first == this.first || set.first == this.second) {
                return this;
            }
        }
        // A singleton whose element is already in the argument, for example {a} against {a,c},
        // returns the argument.
        if (this.second == null && (this.first == set.first || this.first == set.second)) {
            return set;
        }
        // For example {a,b} with {c} gives HashSet {a,b,c}; HashSet dedupes by equals, so equal
        // but distinct objects can still shrink the result.
        Set<T> hashSet = new HashSet<>(4);
        hashSet.add(this.first);
        if (this.second != null) {
            hashSet.add(this.second);
        }
        hashSet.add(set.first);
        if (set.second != null) {
            hashSet.add(set.second);
        }
        return hashSet;
    }

    public static class PairIterator<T> implements Iterator<T> {
        private T first;
        private T second;

        public PairIterator(T first, T second) {
            this.first = first;
            this.second = second;
        }

        @Override
        public boolean hasNext() {
            return this.first != null;
        }

        @Override
        public T next() {
            // Consumes the elements by shifting second into first, so the iterator needs no index.
            if (this.first == null) {
                throw new NoSuchElementException();
            }
            T t = this.first;
            this.first = this.second;
            this.second = null;
            return t;
        }

        @Override
        public void remove() {
            // Removal is refused, which keeps the backing set immutable.
            throw new UnsupportedOperationException();
        }
    }
}
