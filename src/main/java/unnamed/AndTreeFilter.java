package unnamed;

import java.io.IOException;
import java.util.Collection;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.treewalk.TreeWalk;

/**
 * A boolean AND of other TreeFilters.
 * <p>
 * Executes more than one filter using a logical AND ('&&') operation.
 * </p>
 */
public abstract class AndTreeFilter extends TreeFilter {
    /**
     * Construct a new filter from a collection.
     *
     * @param list the filters to construct upon. It must contain at least 2 filters.
     * @return the combined filter.
     * @throws java.lang.IllegalArgumentException if {@code list} has fewer than 2 filters.
     */
    public static TreeFilter andAll(Collection<TreeFilter> list) {
        // Size is checked before copying, so a list of 0 or 1 filters is rejected rather than
        // treated as ALL or as the single filter.
        if (list.size() < 2)
            throw new IllegalArgumentException(SettingsHolder.getInstance().atLeastTwoFiltersNeeded);

        final int cnt = list.size();
        final TreeFilter[] subfilters = new TreeFilter[cnt];
        list.toArray(subfilters);
        // Exactly two filters go through and(), so an ALL operand is dropped. Three or more are
        // kept as they are, ALL entries included.
        if (cnt == 2)
            return and(subfilters[0], subfilters[1]);
        return new AndArrayFilter(subfilters);
    }

    /**
     * Construct a new filter from two other filters.
     *
     * @param a first filter to check.
     * @param b second filter to check.
     * @return the combined filter.
     */
    public static TreeFilter and(TreeFilter a, TreeFilter b) {
        TreeFilter filter;
        // ALL is the identity for AND, so the other filter is returned unwrapped. If both are ALL
        // the result is b, which is ALL.
        if (a == TreeFilter.ALL)
            filter = b;
        else if (b == TreeFilter.ALL)
            filter = a;
        else
            filter = new AndPairFilter(a, b);
        return filter;
    }

    /**
     * Construct a new filter from an array of filters.
     *
     * @param a the filters to construct upon. It must contain at least 2 filters.
     * @return the combined filter.
     * @throws java.lang.IllegalArgumentException if {@code a} has fewer than 2 filters.
     */
    public static TreeFilter andArray(TreeFilter[] a) {
        if (a.length == 2)
            return and(a[0], a[1]);
        if (a.length < 2)
            throw new IllegalArgumentException(SettingsHolder.getInstance().atLeastTwoFiltersNeeded);

        // Copied so later changes to the caller's array cannot alter the filter. andAll needs no
        // copy because toArray already filled a new array.
        final TreeFilter[] copy = new TreeFilter[a.length];
        System.arraycopy(a, 0, copy, 0, a.length);
        return new AndArrayFilter(copy);
    }

    /**
     * A TreeFilter that has two TreeFilter subfilters and implements AND
     */
    public static class AndPairFilter extends AndTreeFilter {
        private final TreeFilter a, b;

        public AndPairFilter(final TreeFilter one, final TreeFilter two) {
            a = one;
            b = two;
        }

        @Override
        public TreeFilter clone() {
            // Subfilters are cloned too, so the copy does not share them with this filter.
            return new AndPairFilter(a.clone(), b.clone());
        }

        @Override
        public String toString() {
            return "(" + a.toString() + " AND " + b.toString() + ")";
        }

        @Override
        public int include(TreeWalk walker) throws MissingObjectException,
                IncorrectObjectTypeException, IOException {
            // A result of 1 means no match, so b is not consulted. Otherwise -1 wins over 0: a=0,
            // b=-1 gives -1, and a=-1, b=1 gives 1.
            final int eof = a.include(walker);
            if (eof == 1)
                return eof;
            final int bof = b.include(walker);
            if (bof == 1)
                return bof;
            return eof == -1 || bof == -1 ? -1 : 0;
        }

        @Override
        public boolean matches(TreeWalk walker) throws MissingObjectException,
                IncorrectObjectTypeException, IOException {
            // Both 0 and -1 count as a match; only 1 fails.
            return include(walker) <= 0;
        }

        @Override
        public boolean shouldBeRecursive() {
            return a.shouldBeRecursive() || b.shouldBeRecursive();
        }
    }

    /**
     * A TreeFilter that holds an array of TreeFilter objects and implements AND
     */
    public static class AndArrayFilter extends AndTreeFilter {
        private final TreeFilter[] subfilters;

        /**
         * Keeps the given array without copying. The factory methods pass in arrays that nothing
         * else holds.
         */
        public AndArrayFilter(final TreeFilter[] list) {
            this.subfilters = list;
        }

        @Override
        public TreeFilter clone() {
            final int cnt = subfilters.length;
            final TreeFilter[] r = new TreeFilter[cnt];
            for (int i = 0; i < cnt; i++)
                r[i] = subfilters[i].clone();
            return new AndArrayFilter(r);
        }

        @Override
        public String toString() {
            final StringBuilder r = new StringBuilder();
            r.append("(");
            for (int i = 0; i < subfilters.length; i++) {
                if (i > 0)
                    r.append(" AND ");
                r.append(subfilters[i].toString());
            }
            r.append(")");
            return r.toString();
        }

        @Override
        public int include(TreeWalk walker) throws MissingObjectException,
                IncorrectObjectTypeException, IOException {
            int eof = 0;
            for (final TreeFilter f : subfilters) {
                // Filters run in array order and stop at the first 1, dropping any -1 seen
                // earlier. An empty array yields 0.
                final int c = f.include(walker);
                if (c == 1)
                    return c;
                else if (c == -1)
                    eof = c;
            }
            return eof;
        }

        @Override
        public boolean matches(TreeWalk walker) throws MissingObjectException,
                IncorrectObjectTypeException, IOException {
            return include(walker) <= 0;
        }

        @Override
        public boolean shouldBeRecursive() {
            for (final TreeFilter f : subfilters) {
                if (f.shouldBeRecursive())
                    return true;
            }
            return false;
        }
    }
}
