/*
 * Defines a callback taking an int and a double, with factories that split each pair across
 * separate int and double sinks or run two pair callbacks in sequence.
 */
package unnamed;

public interface IntDoubleConsumer {
    void accept(int value, double value1);

    static class Consumers {
        private Consumers() {
        }

        /**
         * Each sink is null-checked on every call, so a null side is dropped: combine(b,
         * null).accept(3, 2.5) passes only 3 to b.
         */
        public static IntDoubleConsumer combine(final IntBuilder intConsumer, final DoubleSink doubleConsumer) {
            return new IntDoubleConsumer() {
                @Override
                public void accept(int value, double value1) {
                    IntBuilder intConsumer1 = intConsumer;
                    if (intConsumer1 != null) {
                        intConsumer1.accept(value);
                    }

                    DoubleSink doubleConsumer1 = doubleConsumer;
                    if (doubleConsumer1 != null) {
                        doubleConsumer1.accept(value1);
                    }

                }
            };
        }

        /**
         * Both callbacks get the same pair, first before second; if first throws, second never
         * runs.
         */
        public static IntDoubleConsumer andThen(final IntDoubleConsumer first, final IntDoubleConsumer second) {
            return new IntDoubleConsumer() {
                @Override
                public void accept(int value, double value1) {
                    first.accept(value, value1);
                    second.accept(value, value1);
                }
            };
        }
    }
}
