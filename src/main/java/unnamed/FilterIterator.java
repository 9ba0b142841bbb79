package unnamed;

/**
 * Returns the positions of the underlying iterator for as long as the predicate accepts them.
 */
public class FilterIterator extends IntIterators.AbstractIntIterator {

	private final IntSequence.IndexIterator iterator;
	private final IndexPredicate predicate;

	public FilterIterator(IntSequence.IndexIterator using, IndexPredicate predicate) {
		this.iterator = using;
		this.predicate = predicate;
	}

	@Override
	public void computeNext() {
		// Stops at the first rejected position instead of skipping it. The rejected value is still
		// stored in next.
		hasNext = iterator.hasNext()
				&& predicate.test(next = iterator.next());
	}
}
