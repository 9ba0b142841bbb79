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
}
