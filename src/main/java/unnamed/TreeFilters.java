/*
 * OR-combinators for WalkFilter used during a JGit TreeWalk. orAll and orArray need at least two
 * filters. Exactly two go through or, which gives TRUE_FILTER if either side is TRUE_FILTER and a
 * PairOrFilter otherwise; more become a ListOrFilter. Both combinators evaluate children in order
 * and return 0 as soon as one child returns 0, otherwise -1 if any child returned -1, and 1
 * otherwise. matches is true when evaluate gives 0 or -1, and clone copies each child too.
 */
package unnamed;

import java.io.IOException;
import java.util.Collection;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.treewalk.TreeWalk;

public abstract class TreeFilters extends WalkFilter {

    public static WalkFilter orAll(Collection<WalkFilter> filters) {
        // Throws for fewer than two filters; toArray copies the collection, so later changes to it
        // do not affect the returned filter.
        if (filters.size() < 2) {
            throw new IllegalArgumentException(SettingsHolder.getInstance().tooFewFiltersMessage);
        } else {
            WalkFilter[] array = new WalkFilter[filters.size()];
            filters.toArray(array);
            return array.length == 2 ? or(array[0], array[1]) : new TreeFilters.ListOrFilter(array);
        }
    }

    public static WalkFilter or(WalkFilter first, WalkFilter second) {
        // A TRUE_FILTER operand makes the OR always true, so TRUE_FILTER itself is returned
        // instead of a wrapper; this shortcut is taken only for exactly two filters.
        return first != TRUE_FILTER && second != TRUE_FILTER? new TreeFilters.PairOrFilter(first, second):TRUE_FILTER;
    }

    public static WalkFilter orArray(WalkFilter[] filters) {
        if (filters.length == 2) {
            return or(filters[0], filters[1]);
        } else if (filters.length < 2) {
            throw new IllegalArgumentException(SettingsHolder.getInstance().tooFewFiltersMessage);
        } else {
            // Copying keeps later writes to the caller's array from changing this filter.
            WalkFilter[] copy = new WalkFilter[filters.length];
            System.arraycopy(filters, 0, copy, 0, filters.length);
            return new TreeFilters.ListOrFilter(copy);
        }
    }

    public static class ListOrFilter extends TreeFilters {
        /**
         * Evaluated in array order; the constructor stores the array as given, so a caller passing
         * its own array shares it.
         */
        private final WalkFilter[] filters;

        public ListOrFilter(WalkFilter[] filters) {
            this.filters = filters;
        }

        @Override
        public WalkFilter clone() {
            // Each child is cloned as well, so the copy shares no filter object with the original.
            WalkFilter[] copies = new WalkFilter[this.filters.length];

            for(int i = 0; i < copies.length; ++i) {
                copies[i] = this.filters[i].clone();
            }

            return new TreeFilters.ListOrFilter(copies);
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("(");

            for(int i = 0; i < this.filters.length; ++i) {
                if (i > 0) {
                    builder.append(" OR ");
                }

                builder.append(this.filters[i].toString());
            }

            builder.append(")");
            return builder.toString();
        }

        @Override
        public boolean matches(TreeWalk walk) throws MissingObjectException, IncorrectObjectTypeException, IOException {
            // Both 0 and -1 count as a match; only a result of 1 rejects the entry.
            return this.evaluate(walk) <= 0;
        }

        @Override
        public boolean shouldBeRecursive() {
            // Recursive if any child asks for recursion; stops at the first that does.
            for (WalkFilter filter : this.filters) {
                if (filter.shouldBeRecursive()) {
                    return true;
                }
            }

            return false;
        }

        @Override
        public int evaluate(TreeWalk walk) throws MissingObjectException, IncorrectObjectTypeException, IOException {
            // Starting at 1 means child results 1, -1, 1 give -1 and 1, 1, 1 give 1; a 0 ends the
            // loop at once, so later children are not evaluated.
            int result = 1;

            for (WalkFilter filter : this.filters) {
                int value = filter.evaluate(walk);
                if (value == 0) {
                    return 0;
                }

                if (value == -1) {
                    result = -1;
                }
            }

            return result;
        }
    }

    public static class PairOrFilter extends TreeFilters {
        private final WalkFilter first;
        private final WalkFilter second;

        public PairOrFilter(WalkFilter first, WalkFilter second) {
            this.first = first;
            this.second = second;
        }

        @Override
        public WalkFilter clone() {
            return new TreeFilters.PairOrFilter(this.first.clone(), this.second.clone());
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("(");
            builder.append(this.first.toString());
            builder.append(" OR ");
            builder.append(this.second.toString());
            builder.append(")");
            return builder.toString();
        }

        @Override
        public boolean matches(TreeWalk walk) throws MissingObjectException, IncorrectObjectTypeException, IOException {
            return this.evaluate(walk) <= 0;
        }

        @Override
        public boolean shouldBeRecursive() {
            // Short-circuits, so second.shouldBeRecursive is not called when first already returns
            // true.
            return this.first.shouldBeRecursive() || this.second.shouldBeRecursive();
        }

        @Override
        public int evaluate(TreeWalk walk) throws MissingObjectException, IncorrectObjectTypeException, IOException {
            // The second filter is evaluated only if the first is not 0; e.g. first -1 and second
            // 1 give -1, while first 1 and second 1 give 1.
            int firstResult = this.first.evaluate(walk);
            if (firstResult == 0) {
                return 0;
            } else {
                int secondResult = this.second.evaluate(walk);
                if (secondResult == 0) {
                    return 0;
                } else {
                    return firstResult == -1?-1:(secondResult == -1?-1:1);
                }
            }
        }
    }
}
