/*
 * Declares a single mapping from an input string to a resolved key.
 */
package unnamed;

public interface StringResolver {
	String resolveKey(final String orig);

}
