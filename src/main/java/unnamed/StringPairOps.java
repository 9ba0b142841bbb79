/*
 * Declares three operations on a pair of strings: a length check and two string-returning
 * transforms.
 */
package unnamed;

public interface StringPairOps {
		boolean isTooLong(String one, String two);
		String decrypt(String one, String two);
		String encrypt(String one, String two);
}
