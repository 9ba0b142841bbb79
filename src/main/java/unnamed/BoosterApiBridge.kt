/*
 * A thin facade: each call passes unchanged to one helper, covering records, notification
 * permission and settings, process name, stored tokens and device info.
 */
package unnamed

import android.content.Context
import org.json.JSONObject

object BoosterApiBridge {
    fun setDeviceId(deviceId: String) {
        // Only appends the id as a record; nothing is kept in this object.
        RecordFileStore.appendRecord(deviceId)
    }

    fun isAvailable(context: Context): Boolean = NotificationPermissionUtils.isNotificationEnabled(context)

    /**
     * The channel id returned is the current process name.
     */
    fun getChannelId(context: Context): String = AppPackageUtils.getCurrentProcessName(context)

    fun initialize(context: Context) = NotificationPermissionUtils.openNotificationSettings(context)

    fun getProductData(context: Context, prdId: String): String = TokenStore.getToken(context, prdId)

    fun getDeviceInfo(context: Context): JSONObject = RequestParams.buildDeviceInfo(context)

    fun getSystemInfo(): JSONObject = AppBootstrap.buildDeviceInfo()
}
