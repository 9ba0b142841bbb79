package unnamed

import android.content.Context
import android.text.TextUtils

object DeviceIdProvider {
    private var cachedAndroidId: String = ""

    /** The device's unique id, as DeviceUtils gives it. */
    @JvmStatic
    fun getUniqueId(context: Context): String = DeviceUtils.getUniqueId(context)

    fun getAndroidId(context: Context): String {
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
