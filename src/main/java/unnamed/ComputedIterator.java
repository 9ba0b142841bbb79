/*
 * Iterator skeleton where subclasses supply hasNext and computeNext, and next only computes after
 * hasNext agrees.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class ComputedIterator<T> implements Iterator<T> {
	public abstract T computeNext();

	@Override
	public final T next() {
		// An exhausted iterator throws NoSuchElementException from next.
		if (hasNext()) {
			return computeNext();
		}
		throw new NoSuchElementException();
	}

	@Override
	public void remove() {
		throw new UnsupportedOperationException("remove not supported");
	}
}
