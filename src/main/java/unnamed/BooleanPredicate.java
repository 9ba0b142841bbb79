/*
 * Defines a test on one boolean value, plus static combinators that build new predicates from
 * existing ones. Each combinator returns an anonymous instance that holds its operands and
 * evaluates them on every call.
 */
package unnamed;

/**
 * 表示一个布尔值属性的断言（是/否）
 */
public interface BooleanPredicate {

    /**
     * 测试这个断言
     *
     * @param value true或false
     * @return 测试结果
     */
    boolean test(boolean value);

    /**
     * Holds the factory methods; the private constructor keeps it from being instantiated outside
     * itself.
     */
    class BooleanPredicates {
        private BooleanPredicates() {
        }

        /**
         * Short-circuits: predicate2 is not called when predicate1 returns false.
         */
        public static BooleanPredicate and(final BooleanPredicate predicate1,
                                           final BooleanPredicate predicate2) {
            return new BooleanPredicate() {
                @Override
                public boolean test(final boolean value) {
                    return predicate1.test(value) && predicate2.test(value);
                }
            };
        }

        /**
         * Inverts the wrapped result; not(identity()) returns the negation of its input.
         */
        public static BooleanPredicate not(final BooleanPredicate predicate) {
            return new BooleanPredicate() {
                @Override
                public boolean test(final boolean value) {
                    return !predicate.test(value);
                }
            };
        }

        /**
         * 返回输入值本身的断言
         *
         * @return 恒等断言
         */
        public static BooleanPredicate identity() {
            return new BooleanPredicate() {
                @Override
                public boolean test(final boolean value) {
                    return value;
                }
            };
        }

        /**
         * Short-circuits: predicate2 is not called when predicate1 returns true.
         */
        public static BooleanPredicate or(final BooleanPredicate predicate1,
                                          final BooleanPredicate predicate2) {
            return new BooleanPredicate() {
                @Override
                public boolean test(final boolean value) {
                    return predicate1.test(value) || predicate2.test(value);
                }
            };
        }

        /**
         * Unlike and/or, both operands are always evaluated, and the result is true only when
         * exactly one of them is true; identity() xor not(identity()) is true for both inputs.
         */
        public static BooleanPredicate xor(final BooleanPredicate predicate1,
                                           final BooleanPredicate predicate2) {
            return new BooleanPredicate() {
                @Override
                public boolean test(final boolean value) {
                    return predicate1.test(value) ^ predicate2.test(value);
                }
            };
        }
    }
}
