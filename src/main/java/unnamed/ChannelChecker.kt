/*
 * Reports whether the app's channel, read as an integer, falls in a fixed restricted set.
 */
package unnamed

import android.content.Context

object ChannelChecker {
    /**
     * 检查游戏渠道受限
     */
    fun isRestrictedChannel(context: Context): Boolean {
        // A non-numeric or missing channel name makes parseInt throw NumberFormatException.
        val chName: Int =
            Integer.parseInt(ChannelUtils.getChannelName(context, StringDecryptor.decryptString("")))
        // For example, 20, 45 and 72 are restricted, while 25 and 61 are not.
        return chName in 17..24
                || chName in 37..60
                || chName == 1
                || chName == 72
                || chName == 95
    }
}
