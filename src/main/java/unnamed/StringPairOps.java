package unnamed;

/**
 * Each method takes two strings; implementations define null handling.
 */
public interface StringPairOps {
		boolean same(String one, String two);
		String join(String one, String two);
		String choose(String one, String two);
}
