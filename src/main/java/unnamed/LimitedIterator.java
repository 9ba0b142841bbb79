/*
 * Wraps a double iterator and stops after limit values, or earlier if the delegate runs out.
 */
package unnamed;

public class LimitedIterator extends PrimitiveIterator.DoubleIterator {
		private final PrimitiveIterator.DoubleIterator delegate;
        private final long limit;
        private long consumed;

    public LimitedIterator(PrimitiveIterator.DoubleIterator delegate, long limit) {
        this.delegate = delegate;
        this.limit = limit;
        this.consumed = 0L;
    }


    @Override
        public boolean hasNext() {
            // The short-circuit && means the delegate is not asked once the limit is reached; a
            // limit of zero or less yields nothing.
            return consumed < limit && delegate.hasNext();
        }

        @Override
        public double nextDouble() {
            consumed++;
            return delegate.nextDouble();
        }

}
