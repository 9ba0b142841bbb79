package unnamed;

/**
 * A common interface for bitwise operations.
 */
public interface BitwiseOperations<T> {
	/**
	 * Returns this value composed with <i>other</i>.
	 *
	 * @param other the second operand.
	 * @return the composed result.
	 */
	T compose(final T other);
	
	/**
	 * Returns a bitwise and against another operand.
	 *
	 * @param other the second operand.
	 * @return the anded result.
	 */
	T and(final T other);
	
	/**
	 * Returns a bitwise or against another operand.
	 *
	 * @param other the second operand.
	 * @return the ored result.
	 */
	T or(final T other);
	
	/**
	 * Returns a bitwise and-not against another operand.
	 *
	 * @param other the second operand.
	 * @return the anded-notted result.
	 */
	T andNot(final T other);
	
	/**
	 * Returns a bitwise xor against another operand.
	 *
	 * @param other the second operand.
	 * @return the xored result.
	 */
	T xor(final T other);
	
	/** Applies a bitwise not to this operand. */
	void not();
	
	/** Returns the size of this operand in bytes. */
	int sizeInBytes();
	
	/** Returns the size of this operand in bits. */
	int sizeInBits();
}
