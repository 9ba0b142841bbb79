package unnamed

object AppStrings {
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
    @JvmField
    val STRING_6 = StringCipher.decryptString("")
    @JvmField
    val STRING_7 = StringCipher.decryptString("")
    @JvmField
    val STRING_8 = StringCipher.decryptString("")
    @JvmField
    val STRING_9 = StringCipher.decryptString("")
    @JvmField
    val STRING_10 = StringCipher.decryptString("")
    @JvmField
    val STRING_11 = StringCipher.decryptString("")
    @JvmField
    val STRING_12 = StringCipher.decryptString("")
    @JvmField
    val STRING_13 = StringCipher.decryptString("")
    @JvmField
    val STRING_14 = StringCipher.decryptString("")
    @JvmField
    val STRING_15 = StringCipher.decryptString("")
    @JvmField
    val STRING_16 = StringCipher.decryptString("")
}
