/*
 * Hands out device identifiers. The unique and device ids come from DeviceUtils and the web agent
 * from the http.agent property. The Android id is read from secure settings and cached.
 */
package unnamed

import android.content.Context
import android.text.TextUtils

object DeviceIdProvider {
    private var cachedAndroidId: String = ""

    /** The device's unique id, as DeviceUtils gives it. */
    @JvmStatic
    fun getUniqueId(context: Context): String = DeviceUtils.getUniqueId(context)

    @JvmStatic
    fun getDeviceId(context: Context): String = getUniqueId(context)

    /** The system's HTTP user agent. */
    @JvmStatic
    fun getWebAgent(): String = System.getProperty("http.agent") ?: ""

    fun getAndroidId(context: Context): String {
        // The cache is reused only when non-empty; a null or failing read returns an empty string,
        // so the next call reads again.
        var result = cachedAndroidId
        if (TextUtils.isEmpty(result)) {
            try {
                result = DeviceIdProvider2.getSecureSetting(context.contentResolver, "android_id")
                ?: ""
                cachedAndroidId = result
            } catch (e: Exception) {
                // ignore
            }
        }
        return result
    }
}
