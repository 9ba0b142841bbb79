/*
 * Wraps one TreeFilter and inverts its verdict for each TreeWalk entry. matchFilter asks the
 * wrapped filter, swaps results 0 and 1, and maps any other result to -1. include accepts an entry
 * only when that inverted result is 0. Cloning, recursion and negate all defer to the wrapped
 * filter, so negating this wrapper returns the original filter.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.treewalk.TreeWalk;

public class NotTreeFilter extends TreeFilter {

    public static TreeFilter of(TreeFilter filter) {
        return new NotTreeFilter(filter);
    }

    private final TreeFilter filter;

    private NotTreeFilter(TreeFilter one) {
        filter = one;
    }

    @Override
    public TreeFilter clone() {
        TreeFilter n = filter.clone();
        // When the wrapped filter's clone returns the same instance, this wrapper is reused
        // instead of allocating a new one.
        return n == filter ? this : new NotTreeFilter(n);
    }

    @Override
    public String toString() {
        return "NOT " + filter.toString();
    }

    @Override
    public int matchFilter(TreeWalk walk) throws MissingObjectException,
            IncorrectObjectTypeException, IOException {
        int r = filter.matchFilter(walk);
        // swap 0 and 1; any other result becomes -1
        if (r == 0)
            return 1;
        if (r == 1)
            return 0;
        return -1;
    }

    @Override
    public boolean include(TreeWalk walk) throws MissingObjectException,
            IncorrectObjectTypeException, IOException {
        // Goes through the inverted matchFilter, so an entry the wrapped filter reports as 1 is
        // included here.
        return matchFilter(walk) == 0;
    }

    @Override
    public TreeFilter negate() {
        return filter;
    }

    @Override
    public boolean shouldBeRecursive() {
        return filter.shouldBeRecursive();
    }
}
