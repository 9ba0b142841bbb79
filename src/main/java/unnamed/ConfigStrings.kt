package unnamed

object ConfigStrings {
    @JvmField
    val STRING_1 = StringCipher.decryptString("")
    @JvmField
    val STRING_2 = StringCipher.decryptString("")
    @JvmField
    val STRING_3 = StringCipher.decryptString("")
    @JvmField
    val STRING_4 = StringCipher.decryptString("")
    @JvmField
    val STRING_5 = StringCipher.decryptString("")
}
