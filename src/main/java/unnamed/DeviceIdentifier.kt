package unnamed

import android.content.Context

/** The device's id and the channel the app was packed for, as reports and analytics carry them. */
object DeviceIdentifier {

    /** The app's channel (the SDK config's), else [defaultChannel]. */
    @JvmStatic
    fun getChannelName(context: Context, defaultChannel: String): String =
        AppBootstrap.getChannel().orEmpty().ifBlank { defaultChannel }

    @JvmStatic
    fun getDeviceId(context: Context): String = DeviceUtils.getDeviceId(context)

    /** The device id's last character, which splits users into groups. */
    @JvmStatic
    fun getDeviceSuffix(context: Context): String = getDeviceId(context).takeLast(1)

    /** The same as a number (the id is hexadecimal). */
    @JvmStatic
    fun getSuffixDigit(context: Context): Int = getDeviceSuffix(context).toIntOrNull(16) ?: 0
}
