/*
 * Checks that RedPckNotifyManagerService sends a local broadcast for a posted notification only
 * when it comes from the package com.tencent.mm and its text carries the bracketed red packet
 * marker. Ordinary chat text from that package sends nothing, and neither does the marker from
 * another package.
 */
package com.torrerix.component.service

import android.app.Notification
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Process
import android.service.notification.StatusBarNotification
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.StringCipher

@RunWith(RobolectricTestRunner::class)
class RedPckNotifyManagerServiceTest {

    @Test
    fun onlyAWeChatRedPacketTellsTheAlert() {
        val service = Robolectric.buildService(RedPckNotifyManagerService::class.java).create().get()
        var alerts = 0
        // The receiver counts broadcasts for the service's action on the same
        // LocalBroadcastManager instance the service uses.
        LocalBroadcastManager.getInstance(service).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) { alerts++ }
        }, IntentFilter(StringCipher.decryptString("")))
        service.onNotificationPosted(posted("com.tencent.mm", "[微信红包]恭喜发财，大吉大利"))
        service.onNotificationPosted(posted("com.tencent.mm", "晚上一起吃饭吗"))
        service.onNotificationPosted(posted("com.example.chat", "[微信红包]"))
        // Pending main-looper work is run before counting, so any broadcast posted there is
        // counted.
        ShadowLooper.idleMainLooper()
        assertEquals(1, alerts)
    }

    /**
     * Builds a posted record with the given package as both package and op package, id 1, no tag,
     * and the text as content text.
     */
    private fun posted(pkg: String, text: String): StatusBarNotification {
        val notification = Notification.Builder(RuntimeEnvironment.getApplication(), "chat")
            .setContentTitle("Friend").setContentText(text).build()
        // The public StatusBarNotification constructor is deprecated but still yields a record the
        // service can read.
        @Suppress("DEPRECATION")
        return StatusBarNotification(pkg, pkg, 1, null, 0, 0, 0, notification, Process.myUserHandle(), 0L)
    }
}
