/*
 * Decides whether a given block of text matches.
 */
package unnamed;

public interface Matcher3 {
    boolean matches(String textBlock);
}
