/*
 * Reports whether the app may currently show notifications by asking NotificationManagerCompat for
 * the given context.
 */
package unnamed

import android.content.Context
import androidx.core.app.NotificationManagerCompat

object NotificationChecker {

    /**
     * 判断用户是否开启了通知权限
     *
     * @param context 上下文
     * @return 是否开启了通知权限
     */
    fun isNotificationEnabled(context: Context): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }
}
