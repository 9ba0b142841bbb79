/*
 * Checks that StringCipher round-trips text and that an empty input decrypts to empty rather than
 * failing. It also checks that every alias spread over several holder types gives the same
 * plaintext for the same cipher text.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StringCipherTest {
    @Test
    fun encryptedTextDecryptsBack() {
        val hidden = StringCipher.encryptString("page")
        assertEquals("page", StringCipher.decryptString(hidden))
        assertEquals("", StringCipher.decryptString(""))
    }

    @Test
    fun everyNameCallersUseHandsOnToDecryptString() {
        val hidden = StringCipher.encryptString("page")
        // Each entry is a (String) -> String reference. String::decryptString passes the text as
        // the receiver, and ::decryptString is a top-level function.
        val forms = listOf<(String) -> String>(
            StringCipher::decrypt, StringCipher::decode, StringCipher::getString, StringCipher::dS,
            StringCipher::decryptStep, StringCipher::rebuildString, StringCipher::cipher, StringCipher::encode,
            StringCipher::getSintiveString, StringCipher::io, StringCipher::xor, StringCipher::hex2String,
            StringCipher::decryptAPIHashResponse64, StringCipher::解密字符串,
            StringDecoder::decode, StringDecoder::decryptString, StringDecryptor::decrypt,
            StringDecryptor::decryptString, StringCodec::decode, StringFog::decrypt, l40::`O8〇oO8〇88fmxt`,
            ::decryptString, String::decryptString, TextSource::text, Decryptor::decrypt, Take3::decode,
            This::decryptString, PrefixCons::decode, TestEncryptUtils::decryptString, DecryptHelper::decode,
        )
        // The loop stops at the first alias that gives other text, and the assertion message
        // doesn't say which entry it was.
        forms.forEach { assertEquals("page", it(hidden)) }
    }
}
