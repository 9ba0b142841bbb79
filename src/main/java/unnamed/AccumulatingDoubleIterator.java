/*
 * Yields a running reduction of a double source: each step pulls one source value and folds it
 * into the previous result.
 */
package unnamed;

public class AccumulatingDoubleIterator extends LookaheadIterators.AbstractDoubleIterator {

	private final PrimitiveIterators.DoubleIterator source;
	private final DoubleReducer combiner;

	public AccumulatingDoubleIterator(PrimitiveIterators.DoubleIterator source, DoubleReducer combiner ) {
		this.source = source;
		this.combiner = combiner;
	}

	// Folds each source element into the running result.
	@Override
	public void advance() {
		// nextFound mirrors the source's hasNext, so this iterator ends when the source does and
		// leaves result unchanged.
		if ((nextFound = source.hasNext())) {
			double item = source.nextDouble();
			if (!started) {
				result = item;
			} else {
				result = combiner.apply(result, item);
			}
		}
	}

}
