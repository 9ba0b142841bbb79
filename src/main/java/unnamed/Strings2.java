/*
 * Holds one shared String constant, set once at class initialization from
 * StringCipher.decryptString.
 */
package unnamed;

public class Strings2 {
    public static final String EMPTY_TEXT = StringCipher.decryptString("");
}
