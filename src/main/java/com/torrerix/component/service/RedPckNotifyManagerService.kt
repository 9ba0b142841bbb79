package com.torrerix.component.service

import android.app.Notification
import android.content.Intent
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import unnamed.StringCipher

/**
 * The notification listener that the red-packet alert asks the user to allow (NotificationAccessHelper): for each
 * WeChat notification of a red packet it tells the alert's widget, by a local broadcast, to play its sound.
 */
class RedPckNotifyManagerService : NotificationListenerService() {

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        val extras = sbn.notification.extras
        val text = "${extras.getCharSequence(Notification.EXTRA_TITLE)} ${extras.getCharSequence(Notification.EXTRA_TEXT)}"
        if (sbn.packageName == WECHAT && RED_PACKET in text) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(StringCipher.decryptString("")))
        }
    }

    private companion object {
        const val WECHAT = "com.tencent.mm"
        const val RED_PACKET = "[微信红包]"
    }
}
