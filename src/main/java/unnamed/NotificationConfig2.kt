/*
 * Mutable holder for notification settings: an enabled flag, two optional notifications, a default
 * icon and icon lists for two styles, each starting with one entry.
 */
package unnamed

import android.app.Notification

import com.valmefen.dong.R

class NotificationConfig2 {
    var enabled = false
    var primaryNotification: Notification? = null
    var secondaryNotification: Notification? = null

    /** 默认图标 */
    var iconResId = R.mipmap.ic_launcher

    /** 样式一的本地图标素材 */
    var styleOneIcons: MutableList<Int> = mutableListOf(R.mipmap.img_notified_style_one)

    /** 样式二的本地图标素材 */
    var styleTwoIcons: MutableList<Int> = mutableListOf(R.mipmap.img_notified_style_two)
}
