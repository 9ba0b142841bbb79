/*
 * Clears a system property, swallows any failure, and returns an empty string.
 */
package unnamed;

public final class SystemProperties2 {

    public static String clearSystemProperty(String key) {
        try {
            System.clearProperty(key);
        } catch (Throwable ignored) {
        }
        return "";
    }
}
