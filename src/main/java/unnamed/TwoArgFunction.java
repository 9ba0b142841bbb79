/*
 * A function of two arguments with static helpers that chain a one-argument function after it or
 * swap its argument order.
 */
package unnamed;

public interface TwoArgFunction<T, U, R> {

    R apply(T a, U b);


    /**
     * A utility class that holds methods to deal with two arg function instances.
     *
     */
    class Functions {
        // Prevent external instantiation.
        private Functions() {
        }

        public static <T, U, R, V> TwoArgFunction<T, U, V> andThen(final TwoArgFunction<? super T, ? super U, ? extends R> first, final Function5<? super R, ? extends V> second) {
            return new TwoArgFunction<T, U, V>() {

                @Override
                public V apply(T o, U o1) {
                    // The two-argument result goes straight into second, so the composite returns
                    // second's value.
                    return second.apply(first.apply(o, o1));
                }

            };
        }

        /**
         * Returns a function taking the arguments in reverse order, e.g. flipping (a, b) -> a - b
         * and applying it to (2, 5) computes 5 - 2 = 3.
         */
        public static <T, U, R> TwoArgFunction<U, T, R> flip(final TwoArgFunction<? super T, ? super U, ? extends R> function) {
            Checks.checkNotNull(function);

            return new TwoArgFunction<U, T, R>() {

                @Override
                public R apply(U o1, T o2) {
                    return function.apply(o2, o1);
                }

            };
        }

    }

}
