/*
 * Builds binary operators that pick the smaller or larger of two values by a given comparator,
 * returning one of the two inputs unchanged.
 */
package unnamed;

import java.util.Comparator;

public interface ComparatorBinaryOperator<T> extends TwoArgFunction<T, T, T> {

    public static class BinaryOperators {

        private BinaryOperators() { }

        public static <T> ComparatorBinaryOperator<T> minBy(Comparator<? super T> c) {
            // The comparator is checked once, when the operator is built, so a null fails here and
            // not on the first apply.
            Checks.checkNotNull(c);
            return new ComparatorBinaryOperator<T>() {
                @Override
                public T apply(T o1, T o2) {
                    // Only a strictly positive comparison picks o2, so on a tie (compare returns
                    // 0) the first argument o1 is kept.
                    return c.compare(o1, o2) > 0 ? o2 : o1;
                }
            };
        }

        public static <T> ComparatorBinaryOperator<T> maxBy(Comparator<? super T> c) {
            Checks.checkNotNull(c);
            return new ComparatorBinaryOperator<T>() {
                @Override
                public T apply(T o1, T o2) {
                    // Mirrors minBy: only a strictly negative comparison picks o2, so equal values
                    // again return o1.
                    return c.compare(o1, o2) < 0 ? o2 : o1;
                }
            };
        }
    }
}
