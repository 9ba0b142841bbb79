package unnamed;

/**
 * generate String
 */
public interface StringGenerator {
    /**
     * generate a string from input String
     *
     * @param input input string
     * @return string
     */
    String generate(String input);
}
