/*
 * Wraps long, double and int iterators so that each value read also advances a position counter by
 * a fixed step. After n reads, getPosition returns startAt + n * coefficient. The three classes
 * are identical apart from element type and share no state.
 */
package unnamed;

public final class PrimitiveIterators {
    private PrimitiveIterators() {
    }

    public static class LongSteppingIterator extends IterableSource.LongIterator {
        private final IterableSource.LongIterator it;
        private final int distance;
        private int position;

        /**
         * Defaults to start 0 and step 1, so position equals the number of values read.
         */
        public LongSteppingIterator(IterableSource.LongIterator it) {
            this(0, 1, it);
        }

        public LongSteppingIterator(int startAt, int coefficient, IterableSource.LongIterator it) {
            super();
            this.it = it;
            // The step is stored unchecked; zero or negative values are accepted, and int
            // arithmetic wraps on overflow.
            this.distance = coefficient;
            this.position = startAt;
        }

        @Override
        public boolean hasNext() {
            // Delegates without touching position, which changes only when a value is actually
            // read.
            return it.hasNext();
        }

        public int getPosition() {
            return position;
        }

        @Override
        public long nextLong() {
            // Position advances only after the read returns, so a throwing read leaves it
            // unchanged. With startAt 4 and coefficient 3, two reads give a position of 10.
            long res = it.next();
            position += distance;

            return res;
        }
    }

    public static class DoubleSteppingIterator extends IterableSource.DoubleIterator {
        private final IterableSource.DoubleIterator it;
        private final int distance;
        private int position;

        public DoubleSteppingIterator(IterableSource.DoubleIterator it) {
            this(0, 1, it);
        }

        public DoubleSteppingIterator(int startAt, int coefficient, IterableSource.DoubleIterator it) {
            super();
            this.it = it;
            this.distance = coefficient;
            this.position = startAt;
        }

        @Override
        public boolean hasNext() {
            return it.hasNext();
        }

        public int getPosition() {
            return position;
        }

        @Override
        public double nextDouble() {
            // Same read-then-advance order as nextLong.
            double res = it.next();
            position += distance;

            return res;
        }
    }

    public static class IntSteppingIterator extends IterableSource.IndexIterator {
        private final IterableSource.IndexIterator it;
        private final int distance;
        private int position;

        public IntSteppingIterator(IterableSource.IndexIterator it) {
            this(0, 1, it);
        }

        public IntSteppingIterator(int startAt, int coefficient, IterableSource.IndexIterator it) {
            super();
            this.it = it;
            this.distance = coefficient;
            this.position = startAt;
        }

        @Override
        public boolean hasNext() {
            return it.hasNext();
        }

        public int getPosition() {
            return position;
        }

        @Override
        public int nextInt() {
            // Same read-then-advance order; position counts reads and is unrelated to the returned
            // int value.
            int res = it.next();
            position += distance;

            return res;
        }
    }
}
