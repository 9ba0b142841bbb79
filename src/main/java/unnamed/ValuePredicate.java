/*
 * Defines a one-method test on a value and Predicates, static combinators that build new
 * predicates from existing ones. They cover and, or, xor, negation, n-ary any and all, a null
 * check, and adapters that turn a throwing predicate into one with a fixed fallback answer. Each
 * combinator returns an anonymous instance capturing its arguments, and nothing is evaluated until
 * test is called.
 */
package unnamed;

import java.util.Arrays;

public interface ValuePredicate<T> {
    boolean test(T value);

    class Predicates {
        private Predicates() {
        }

        /**
         * No null checks here, so a null argument surfaces only when test runs; && skips
         * predicate2 when predicate1 is false.
         */
        public static <T> ValuePredicate<T> and(ValuePredicate<? super T> predicate1, ValuePredicate<? super T> predicate2) {
            return new ValuePredicate<T>() {
                @Override
                public boolean test(T o) {
                    return predicate1.test(o) && predicate2.test(o);
                }
            };
        }

        public static <T> ValuePredicate<T> anyOf(ValuePredicate<? super T> predicate1, ValuePredicate<? super T> predicate2,
                                                  ValuePredicate<? super T>... moreOptions) {
            // Arguments are checked when the combinator is built, not on each test.
            Checks.requireNonNull(predicate1);
            Checks.requireNonNull(predicate2);
            Checks.requireNonNull(moreOptions);
            Checks.requireNonEmpty(Arrays.asList(moreOptions));
            return new ValuePredicate<T>() {
                @Override
                public boolean test(T o) {
                    // Stops at the first true, testing predicate1, predicate2, then moreOptions in
                    // array order, and returns false only when every one fails. The varargs array
                    // is captured, not copied, so later changes to it alter results.
                    if (predicate1.test(o) || predicate2.test(o))
                        return true;

                    for (ValuePredicate<? super T> p : moreOptions) {
                        if (p.test(o))
                            return true;
                    }

                    return false;
                }
            };
        }

        public static <T> ValuePredicate<T> negate(ValuePredicate<? super T> predicate) {
            return new ValuePredicate<T>() {
                @Override
                public boolean test(T o) {
                    return !predicate.test(o);
                }
            };
        }

        /**
         * Same as testOrDefault with default false, so any Throwable makes test answer false.
         */
        public static <T> ValuePredicate<T> unchecked(CheckedPredicate<? super T, Throwable> predicate) {
            return testOrDefault(predicate, false);
        }

        public static <T> ValuePredicate<T> allOf(ValuePredicate<? super T> predicate1, ValuePredicate<? super T> predicate2,
                                                  ValuePredicate<? super T>... moreOptions) {
            Checks.requireNonNull(predicate1);
            Checks.requireNonNull(predicate2);
            Checks.requireNonNull(moreOptions);
            Checks.requireNonEmpty(Arrays.asList(moreOptions));
            return new ValuePredicate<T>() {
                @Override
                public boolean test(T o) {
                    // Mirrors anyOf: it stops at the first false and returns true only when all
                    // pass.
                    if (!predicate1.test(o) || !predicate2.test(o))
                        return false;

                    for (ValuePredicate<? super T> p : moreOptions) {
                        if (!p.test(o))
                            return false;
                    }

                    return true;
                }
            };
        }


        /**
         * Returns a new instance on each call; the type argument fixes only the static type.
         */
        public static <T> ValuePredicate<T> nonNull() {
            return new ValuePredicate<T>() {
                @Override
                public boolean test(T o) {
                    return o != null;
                }
            };
        }

        public static <T> ValuePredicate<T> or(ValuePredicate<? super T> predicate1, ValuePredicate<? super T> predicate2) {
            return new ValuePredicate<T>() {
                @Override
                public boolean test(T o) {
                    // || skips predicate2 when predicate1 is true.
                    return predicate1.test(o) || predicate2.test(o);
                }
            };
        }

        public static <T> ValuePredicate<T> testOrDefault(CheckedPredicate<? super T, Throwable> predicate, boolean defaultResponse) {
            return new ValuePredicate<T>() {
                @Override
                public boolean test(T o) {
                    // Catching Throwable maps errors and unchecked exceptions, not just checked
                    // ones, to defaultResponse.
                    try {
                        return predicate.test(o);
                    } catch (Throwable throwable) {
                        return defaultResponse;
                    }
                }
            };
        }

        public static <T> ValuePredicate<T> xor(ValuePredicate<? super T> predicate1, ValuePredicate<? super T> predicate2) {
            return new ValuePredicate<T>() {
                @Override
                public boolean test(T o) {
                    // Both predicates always run, since xor needs both results; for example, true
                    // and true give false.
                    boolean result1 = predicate1.test(o);
                    boolean result2 = predicate2.test(o);
                    return result1 ^ result2;
                }
            };
        }

    }
}
