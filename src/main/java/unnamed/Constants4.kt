/*
 * Holds four string constants, decoded once on first access; JvmField exposes them to Java as
 * static fields.
 */
package unnamed

object Constants4 {
    @JvmField
    val constantOne: String = decryptString("");
    @JvmField
    val constantTwo: String = decryptString("");
    @JvmField
    val constantThree: String = decryptString("");
    @JvmField
    val constantFour: String = decryptString("");
}
