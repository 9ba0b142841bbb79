/*
 * Holds a year, 2025 by default, and prints it between a decrypted prefix and a closing
 * parenthesis.
 */
package unnamed

data class YearHolder(
    val year: Int = 2025,
) {
    override fun toString(): String {
        return StringCipher.decryptString("") + year + ")"
    }
}
