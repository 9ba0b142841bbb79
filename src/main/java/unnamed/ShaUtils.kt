/*
 * Hands strings to DeviceIdEncoder.encode or Convert.Oo0fmxt and returns whatever they produce.
 */
package unnamed

import com.talratra.guang.convert.Convert

object ShaUtils {
    @Throws(Exception::class)
    fun hashText(content: String): String {
        return DeviceIdEncoder.encode(content)
    }

    fun hashShaText(shaText: String): String {
        return Convert.Oo0fmxt(shaText)
    }
}
