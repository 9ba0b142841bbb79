/*
 * Holds Ref objects sorted by name in an array where only the first count slots are valid, and
 * finds them by binary search on the name. put, insertAt, replaceAt and remove2 leave the list
 * unchanged and return a new list over a fresh array. RefListBuilder gathers refs in a growable
 * array, can sort them and fold same-named neighbours together, then wraps its array in a list;
 * collectWithMerge drives that builder from a stream.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.function.BinaryOperator;
import java.util.stream.Collector;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.lib.Ref;

public class SortedRefList<T extends Ref> implements Iterable<Ref> {
    /**
     * Shared zero-length instance that empty() returns for every element type and that remove2
     * returns when the last element goes.
     */
    private static final SortedRefList<Ref> EMPTY = new SortedRefList<Ref>(new Ref[0], 0);
    /**
     * 当前的内容。
     * 数组长度不一定和count一样。
     */
    public final Ref[] refs;
    /**
     * 当前实际的元素数量。
     */
    public final int count;

    /**
     * Builds a stream Collector: each element is appended to a builder and parallel parts are
     * concatenated left then right. Only when dupOperator is non-null is the result sorted by name
     * and same-named refs folded through it; with null the list keeps encounter order and is not
     * sorted.
     */
    public static <T extends Ref> Collector<T, ?, SortedRefList<T>> collectWithMerge(@Nullable BinaryOperator<T> dupOperator) {
        return Collector.of(
                RefListBuilder::new,
                RefListBuilder::add,
                (left, right) -> {
                    // merge不用保证排序和合并
                    var rs = new RefListBuilder<T>();
                    rs.merge(left);
                    rs.merge(right);
                    return rs;
                },
                r -> {
                    if (dupOperator != null) {
                        r.sort();
                        r.mergeDuplicates(dupOperator);
                    }
                    return r.build();
                }
        );
    }

    /**
     * The cast only changes the static type; EMPTY holds no elements.
     */
    public static <T extends Ref> SortedRefList<T> empty() {
        return (SortedRefList<T>) EMPTY;
    }

    /**
     * Takes the array as given without copying; callers must keep the first count entries sorted
     * by name for findIndex to work.
     */
    public SortedRefList(Ref[] refs, int count) {
        this.refs = refs;
        this.count = count;
    }

    /**
     * subList cuts the view at count, so spare slots beyond it are not exposed.
     */
    public final List<Ref> asUnmodifiableList() {
        return Collections.unmodifiableList(Arrays.asList(refs).subList(0, count));
    }

    public final SortedRefList<T> put(T ref) {
        final String name = ref.getName();
        final int idx = findIndex(name);
        // A hit replaces the element in a copy; a miss passes the negative code straight to
        // insertAt, which turns it back into the slot.
        return idx >= 0 ? replaceAt(idx, ref) : insertAt(idx, ref);
    }

    public final SortedRefList<T> remove2(int index) {
        // Removing from a one-element list returns the shared empty instance; index must lie in 0
        // to count-1.
        if (count == 1) {
            return empty();
        }
        // The two copies skip refs[index]: the part before it stays put and the part after it
        // shifts left by one.
        final Ref[] n = new Ref[count - 1];
        if (index > 0) {
            System.arraycopy(refs, 0, n, 0, index);
        }
        if (index + 1 < count) {
            System.arraycopy(refs, index + 1, n, index, count - (index + 1));
        }
        return new SortedRefList<>(n, count - 1);
    }

    /**
     * 查找指定Ref的索引。
     *
     * @return 如果索引不存在，返回负数 -(插入位置 + 1)，方便外部添加元素到正确的位置。
     */
    public final int findIndex(String name) {
        // An empty list gives -1, meaning insert at slot 0.
        if (count == 0) {
            return -1;
        }
        int high = count;
        int low = 0;

        do {
            // 向右移位不会溢出
            final int mid = (low + high) >>> 1;
            final Ref midVal = this.refs[mid];
            final int cmp = RefNameComparator.compareToName(midVal, name);

            // mid处的数据比name小，下一步查mid右边
            if (cmp < 0) {
                low = mid + 1;
            }
            // mid处的数据和name相同，直接返回，外部也应该直接替换。
            else if (cmp == 0) {
                return mid; // key found
            } else {
                // cmp > 0，mid处的数据比name大，下一步查mid左边
                high = mid;
            }
        } while (low < high);

        // Example with names a, c, e and name d: mid 1 (c < d) sets low to 2, mid 2 (e > d) sets
        // high to 2, the loop ends, and -3 is returned, which insertAt turns back into slot 2.
        return -(low + 1);  // key not found.
    }

    public final SortedRefList<T> replaceAt(int index, T ref) {
        final Ref[] n = new Ref[count];
        // Only the first count entries are copied, so the new array has no spare capacity.
        System.arraycopy(refs, 0, n, 0, count);
        n[index] = ref;
        return new SortedRefList<T>(n, this.count);
    }

    public final boolean isEmpty() {
        return count == 0;
    }

    @Override
    public Iterator<Ref> iterator() {
        // Walks the first count entries in order; remove is not supported.
        return new Iterator<Ref>() {
            private int index;

            @Override
            public Ref next() {
                if (index >= count)
                    throw new NoSuchElementException();
                return refs[index++];
            }

            @Override
            public boolean hasNext() {
                return index < count;
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

    public final T get(int idx) {
        return (T) refs[idx];
    }

    public final int size() {
        return count;
    }

    @Override
    public String toString() {
        final StringBuilder r = new StringBuilder();
        r.append('[');
        if (count > 0) {
            r.append(refs[0]);
            for (int i = 1; i < count; i++) {
                r.append(", ").append(refs[i]);
            }
        }
        return r.append(']').toString();
    }

    /**
     * @param count 允许仅使用前一部分元素。
     */
    public final RefListBuilder<T> builder(int count) {
        // The builder gets at least 16 slots and copies the first count entries of this list's
        // array, so the caller can take just a prefix.
        RefListBuilder<T> refListBuilder = new RefListBuilder<T>(Math.max(RefListBuilder.DEFAULT_INITIAL_CAPACITY, count));
        refListBuilder.addAll(this.refs, 0, count);
        return refListBuilder;
    }

    /**
     * Get a reference by name.
     *
     * @param name name to find.
     * @return the reference; null if no such reference exists.
     */
    @Nullable
    public final T getByName(String name) {
        final int i = findIndex(name);
        return i >= 0 ? get(i) : null;
    }

    public final SortedRefList<T> insertAt(int idx, T ref) {
        // 负数是findIndex返回的 -(插入位置 + 1)，换算回插入位置
        if (idx < 0) {
            idx = -(idx + 1);
        }

        // The new array is one longer: the part before idx is copied unchanged, ref goes at idx,
        // and the rest shifts right by one.
        final Ref[] n = new Ref[count + 1];
        if (idx > 0) {
            System.arraycopy(refs, 0, n, 0, idx);
        }
        n[idx] = ref;
        if (idx < count) {
            System.arraycopy(refs, idx, n, idx + 1, count - idx);
        }
        return new SortedRefList<>(n, this.count + 1);
    }

    /**
     * 排序数组中是否包含指定名字的元素
     */
    public final boolean containsName(String name) {
        return findIndex(name) >= 0;
    }

    /**
     * Shares the other list's array rather than copying it.
     */
    public SortedRefList(SortedRefList<T> other) {
        this.refs = other.refs;
        this.count = other.count;
    }

    /**
     * Mutable accumulator whose array may be longer than count and is not kept sorted until sort()
     * is called.
     */
    public static class RefListBuilder<T extends Ref> {

        /** Default capacity of the refs array. */
        private static final int DEFAULT_INITIAL_CAPACITY = 16;

        /** Entries stored in the builder. May be larger than size. */
        private Ref[] refs;

        /** Number of entries in {@link #refs} that are valid. */
        private int count;

        public RefListBuilder() {
            this(DEFAULT_INITIAL_CAPACITY);
        }

        public RefListBuilder(int capacity) {
            // Capacity never falls below 16, which also keeps the doubling in add from starting at
            // zero.
            refs = new Ref[Math.max(capacity, DEFAULT_INITIAL_CAPACITY)];
        }

        /**
         * Add another reference.
         * <p>
         * The reference is appended to the end of the builder. If the new name is
         * not at the end of the list, {@link #sort()} should be invoked.
         *
         * @param ref reference to add to the list.
         */
        public void add(T ref) {
            // When the array is full it doubles, for example from 16 to 32 slots, before
            // appending.
            if (refs.length == count) {
                Ref[] n = new Ref[count * 2];
                System.arraycopy(refs, 0, n, 0, count);
                refs = n;
            }
            refs[count++] = ref;
        }

        public void removeAt(int index) {
            System.arraycopy(refs, index + 1, refs, index, count - (index + 1));
            count--;
        }

        @Override
        public String toString() {
            return build().toString();
        }

        public SortedRefList<T> build() {
            // The returned list wraps this builder's array and count directly, so later set calls
            // on the builder show through in it.
            SortedRefList<T> sortedRefList = new SortedRefList<>(refs, count);
            return sortedRefList;
        }

        public void addAll(Ref[] refs, int startIdx, int cnt) {
            // Grows to the larger of double the count and the exact need: count 16 plus cnt 40
            // gives 56 slots.
            if (this.refs.length < count + cnt) {
                Ref[] n = new Ref[Math.max(count * 2, count + cnt)];
                System.arraycopy(this.refs, 0, n, 0, count);
                this.refs = n;
            }
            System.arraycopy(refs, startIdx, this.refs, this.count, cnt);
            this.count += cnt;
        }

        /** replace entry without sorting the list */
        public void set(int idx, T ref) {
            refs[idx] = ref;
        }

        public void merge(RefListBuilder<T> src) {
            addAll(src.refs, 0, src.count);
        }

        public void mergeDuplicates(BinaryOperator<T> dupOperator) {
            if (count == 0) {
                return;
            }
            // Expects entries sorted by name so duplicates sit side by side; prefixIndex marks the
            // last kept entry. For refs x and y both named a, then z named b: x and y fold into
            // dupOperator(x, y) at slot 0, z moves to slot 1, and count becomes 2.
            int prefixIndex = 0;
            for (int i = 1; i < count; i++) {
                if (RefNameComparator.INSTANCE.compare(refs[prefixIndex], refs[i]) == 0) {
                    refs[prefixIndex] = dupOperator.apply((T) refs[prefixIndex], (T) refs[i]);
                } else {
                    refs[++prefixIndex] = refs[i];
                }
            }
            count = prefixIndex + 1;

            // don't retain reference of merged items, these can no longer be used
            Arrays.fill(refs, count, refs.length, null);
        }

        public T get(int idx) {
            return (T) refs[idx];
        }

        public int size2() {
            return count;
        }

        /** Sort the list's entries by name. */
        public void sort() {
            // Sorts only the valid prefix, leaving spare slots untouched.
            Arrays.sort(refs, 0, count, RefNameComparator.INSTANCE);
        }
    }
}
