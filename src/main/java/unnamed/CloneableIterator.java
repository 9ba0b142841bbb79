package unnamed;

/** An Iterator which can be cloned and duplicated. */
public interface CloneableIterator<E> extends Cloneable {
	/**
	 * @return A duplicate of the current iterator, with its state at the time of cloning.
	 * @throws CloneNotSupportedException If the implementation does not have the power to clone
	 *         itself at this time.
	 */
	CloneableIterator<E> clone() throws CloneNotSupportedException;

	/**
	 * Declared here because this interface does not extend java.util.Iterator.
	 */
	boolean hasNext();

	E next();
}
