/*
 * Encrypts strings and decrypts byte payloads with one process-wide key using GCM, and carries
 * each result as separate Base64 ciphertext, tag and IV fields. encryptPayload draws a fresh
 * random IV and passes it to encrypt, which splits the cipher output into ciphertext and tag.
 * decryptPayload checks the key id and the field lengths before decrypt joins the parts back
 * together for the cipher.
 */
package unnamed

import android.util.Base64
import java.nio.charset.StandardCharsets
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesGcmCipher {

    /**
     * All three fields are Base64 strings without line wraps, and decryptPayload needs the tag and
     * IV returned unchanged.
     */
    data class EncryptedPayload(
        val ciphertext: String,
        val tag: String,
        val iv: String
    )

    private const val TAG_LENGTH = 16
    private const val IV_LENGTH = 12
    /**
     * 128 bits equals the 16-byte TAG_LENGTH that is used to split and validate tags.
     */
    private const val TAG_BIT_LENGTH = 128

    private val random = SecureRandom()
    /**
     * Decoded once, on first use of the object, and shared by every encrypt and decrypt call.
     */
    private val key: ByteArray = Base64.decode(StringCipher.decryptString(""), Base64.NO_WRAP)

    /**
     * Produces a new 256-bit key as a Base64 string without line wraps.
     */
    private fun generateKeyBase64(): String {
        val generator = KeyGenerator.getInstance(StringCipher.decryptString(""))
        generator.init(256)
        val secretKey = generator.generateKey()
        return Base64.encodeToString(secretKey.encoded, Base64.NO_WRAP)
    }

    private fun encrypt(plaintext: String, keyBytes: ByteArray, iv: ByteArray): EncryptedPayload {
        val gcmSpec = GCMParameterSpec(TAG_BIT_LENGTH, iv)
        val secretKeySpec = SecretKeySpec(keyBytes, StringCipher.decryptString(""))
        val cipher = Cipher.getInstance(StringCipher.decryptString(""))
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, gcmSpec)

        val bytes = plaintext.toByteArray(StandardCharsets.UTF_8)
        // The result is the ciphertext followed by the tag, so a 5-byte plaintext gives 21 bytes,
        // which are split below into 5 and 16.
        val combined = cipher.doFinal(bytes)

        val ciphertextBytes = ByteArray(combined.size - TAG_LENGTH)
        val tagBytes = ByteArray(TAG_LENGTH)
        System.arraycopy(combined, 0, ciphertextBytes, 0, ciphertextBytes.size)
        System.arraycopy(combined, ciphertextBytes.size, tagBytes, 0, tagBytes.size)

        val ciphertext = Base64.encodeToString(ciphertextBytes, Base64.NO_WRAP)
        val tag = Base64.encodeToString(tagBytes, Base64.NO_WRAP)
        val ivText = Base64.encodeToString(iv, Base64.NO_WRAP)

        return EncryptedPayload(ciphertext, tag, ivText)
    }

    private fun decrypt(
        keyBytes: ByteArray,
        ciphertext: ByteArray,
        tag: ByteArray,
        iv: ByteArray
    ): ByteArray {
        // The cipher expects the tag after the ciphertext, so this undoes the split made by
        // encrypt, and doFinal throws if the tag does not verify.
        val combined = ByteArray(ciphertext.size + tag.size)
        System.arraycopy(ciphertext, 0, combined, 0, ciphertext.size)
        System.arraycopy(tag, 0, combined, ciphertext.size, tag.size)

        val gcmSpec = GCMParameterSpec(TAG_BIT_LENGTH, iv)
        val secretKeySpec = SecretKeySpec(keyBytes, StringCipher.decryptString(""))
        val cipher = Cipher.getInstance(StringCipher.decryptString(""))
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, gcmSpec)
        return cipher.doFinal(combined)
    }

    /**
     * Every check runs before decryption, and a wrong kid or a tag or IV of the wrong decoded
     * length throws IllegalArgumentException.
     */
    fun decryptPayload(strCiphertext: String, kid: String, b64Tag: String, b64Iv: String): ByteArray {
        // 检查 kid 是否匹配
        if (kid != StringCipher.decryptString("")) {
            throw IllegalArgumentException(StringCipher.decryptString(""))
        }

        // 解码 tag 和 iv，并检查长度
        val tag = Base64.decode(b64Tag, Base64.NO_WRAP)
        require(tag.size == TAG_LENGTH) { StringCipher.decryptString("") }
        val iv = Base64.decode(b64Iv, Base64.NO_WRAP)
        require(iv.size == IV_LENGTH) { StringCipher.decryptString("") }

        // 解码密文并执行解密
        val ciphertextBytes = Base64.decode(strCiphertext, Base64.NO_WRAP)
        return decrypt(key, ciphertextBytes, tag, iv)
    }

    /**
     * Each call draws a new IV, because reusing an IV with the same key breaks GCM's guarantees.
     */
    fun encryptPayload(plaintext: String): EncryptedPayload {
        val iv = generateIv()
        return encrypt(plaintext, key, iv)
    }

    fun generateIv(): ByteArray {
        val bytes = ByteArray(IV_LENGTH)
        random.nextBytes(bytes)
        return bytes
    }
}
