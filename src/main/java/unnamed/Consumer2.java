/*
 * Defines a one-method callback that takes a value and returns nothing, plus static helpers that
 * chain two callbacks or run a throwing callback with a fallback.
 */
package unnamed;

public interface Consumer2<T> {
    void accept(T value);

    class Consumers {
        private Consumers() {
            // prevents instantiation
        }

        public static <T> Consumer2<T> andThen(Consumer2<? super T> consumer1, Consumer2<? super T> consumer2) {
            return new Consumer2<T>() {
                @Override
                public void accept(T value) {
                    consumer1.accept(value);
                    consumer2.accept(value);
                }
            };
        }

        /**
         * The check on consumer1 runs at each accept, not when the wrapper is built; any Throwable
         * from consumer1, Errors included, is swallowed, and consumer2 then gets the same value if
         * it is non-null.
         */
        public static <T> Consumer2<T> andThenOnError(ThrowingConsumer<? super T, Throwable> consumer1, Consumer2<? super T> consumer2) {
            return new Consumer2<T>() {
                @Override
                public void accept(T value) {
                    Checks.requireNonNull(consumer1);
                    try {
                        consumer1.accept(value);
                    } catch (Throwable throwable) {
                        if (consumer2 != null) {
                            consumer2.accept(value);
                        }
                    }
                }
            };
        }

        public static <T> Consumer2<T> ignoringErrors(ThrowingConsumer<? super T, Throwable> consumer) {
            return andThenOnError(consumer, null);
        }
    }
}
