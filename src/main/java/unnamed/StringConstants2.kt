/*
 * Holds five strings, each produced once at object initialization by StringCipher.decryptString;
 * @JvmField exposes them as static fields to Java.
 */
package unnamed

object StringConstants2 {
    @JvmField
    val textConstant1: String = StringCipher.decryptString("")
    @JvmField
    val textConstant2: String = StringCipher.decryptString("")
    @JvmField
    val textConstant3: String = StringCipher.decryptString("")
    @JvmField
    val textConstant4: String = StringCipher.decryptString("")
    @JvmField
    val textConstant5: String = StringCipher.decryptString("")
}
