package unnamed

// The top-level and extension forms callers use for the hidden-string call: they hand on to StringCipher.

fun decryptString(cipherText: String): String = StringCipher.decryptString(cipherText)

@JvmName("decryptStringOf")
fun String.decryptString(): String = StringCipher.decryptString(this)
fun String.decryptor(): String = StringCipher.decryptString(this)
