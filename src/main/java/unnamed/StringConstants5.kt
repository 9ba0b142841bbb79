/*
 * Holds four values decrypted by StringCipher at object initialization, exposed as static Java
 * fields.
 */
package unnamed

object StringConstants5 {
    @JvmField
    val keyOne = StringCipher.decryptString("")

    @JvmField
    val keyTwo = StringCipher.decryptString("")

    @JvmField
    val keyThree = StringCipher.decryptString("")

    @JvmField
    val keyFour = StringCipher.decryptString("")
}
