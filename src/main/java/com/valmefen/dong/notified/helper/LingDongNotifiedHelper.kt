package com.valmefen.dong.notified.helper

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.valmefen.dong.notified.LingDongNotifiedModule
import com.valmefen.dong.start.activity.LingDongTempActivity
import unnamed.NotificationChecker

/** The daily notification: its channel, the notification itself, and whether the user lets it show. */
object LingDongNotifiedHelper {
    private const val NOTIFICATION_ID = 1943

    fun channelId(context: Context, name: String): String = context.packageName + "." + name

    /**
     * Shows the config's primary or [secondary] notification, or, where the config holds none, the app's name with
     * the style's picture, opening the app through LingDongTempActivity.
     */
    fun showNotification(context: Context, secondary: Boolean, autoCancel: Boolean) {
        val config = LingDongNotifiedModule.instance.config
        val notification = (if (secondary) config.secondaryNotification else config.primaryNotification) ?: run {
            val channelId = channelId(context, context.packageName)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val label = context.applicationInfo.loadLabel(context.packageManager)
                NotificationManagerCompat.from(context)
                    .createNotificationChannel(NotificationChannel(channelId, label, NotificationManager.IMPORTANCE_DEFAULT))
            }
            val intent = Intent(context, LingDongTempActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val icon = (if (secondary) config.styleTwoIcons else config.styleOneIcons).firstOrNull() ?: config.iconResId
            NotificationCompat.Builder(context, channelId)
                .setSmallIcon(LingDongNotifiedModule.instance.smallIconRes)
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, icon))
                .setContentTitle(context.applicationInfo.loadLabel(context.packageManager))
                .setAutoCancel(autoCancel)
                .setContentIntent(PendingIntent.getActivity(context, NOTIFICATION_ID, intent, PendingIntent.FLAG_IMMUTABLE))
                .build()
        }
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, notification)
    }

    /** Hands [callback] whether the user lets the app's notifications show. */
    fun notifyWithCallback(context: Context, tag: String, callback: (Boolean) -> Unit) {
        callback(NotificationChecker.isNotificationEnabled(context))
    }
}
