/*
 * Holds one string, decrypted once when the object initializes.
 */
package unnamed

object ConstantsHolder {

    @JvmField
    val value: String = StringCipher.decryptString("")
}
