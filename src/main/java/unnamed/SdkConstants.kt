/*
 * Four string constants, decrypted once when the object first loads; @JvmField exposes them to
 * Java as static fields.
 */
package unnamed

object SdkConstants {

    @JvmField
    val STRING_ONE: String = StringCipher.decryptString("")

    @JvmField
    val STRING_TWO: String = StringCipher.decryptString("")

    @JvmField
    val STRING_THREE: String = StringCipher.decryptString("")

    @JvmField
    val STRING_FOUR: String = StringCipher.decryptString("")
}
