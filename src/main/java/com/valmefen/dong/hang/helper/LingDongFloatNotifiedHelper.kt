/*
 * Shows two kinds of heads-up notification that open the app and keeps per-day counters for them
 * in PrefsStore. showNotified reads a remote config string and a "style index, last show time,
 * count" record, then picks a style through getHangData. It loads that style's image
 * asynchronously and posts the notification only once the bitmap is ready, then rewrites the
 * record. showBackNotified follows a separate daily counter, checked by canShowBackNotified, and
 * walks backConfig.backNotifiedList in turn. Both paths create their channel with createChannel
 * and tag their launch intent with floatStyleTag or backNotifiedTag, so the target activity can
 * tell which notification opened it.
 */
package com.valmefen.dong.hang.helper

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.valmefen.dong.R
import com.valmefen.dong.data.LingDongHangData
import com.valmefen.dong.hang.LingDongHangModule
import com.valmefen.dong.notified.LingDongNotifiedModule
import com.valmefen.dong.notified.helper.LingDongNotifiedHelper
import com.valmefen.dong.start.LingDongStartModule
import com.branevan.game.utils.util.DateTimeUtil
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import java.util.Calendar
import java.util.Date
import unnamed.AppInfoProvider
import unnamed.CachedResourceLoader
import unnamed.EventTracker
import unnamed.ImageLoader3
import unnamed.ImageTarget
import unnamed.PrefsStore
import unnamed.StringCipher

@SuppressLint("RemoteViewLayout")
object LingDongFloatNotifiedHelper {

    /**
     * Put as an extra on the launch intent of the image notification so the opened activity can
     * recognise that entry path.
     */
    @JvmField
    val floatStyleTag = StringCipher.decryptString("")
    /**
     * Put as an extra on the launch intent built by showBackNotified, which marks the text
     * notification as the entry path.
     */
    @JvmField
    val backNotifiedTag = StringCipher.decryptString("")

    /**
     * show float notified
     */
    fun showNotified(context: Context) {
        // Checks run in this order: app permission, module switch, locked screen, then the remote
        // config. Each failing check logs and returns without touching the stored record.
        if (!AppInfoProvider.isAllowed()) {
            Log.e(StringCipher.decryptString(""), StringCipher.decryptString(""))
            return
        }
        if (!LingDongHangModule.instance.enabled) {
            Log.e(StringCipher.decryptString(""), StringCipher.decryptString(""))
            return
        }
        val manager =
            context.getSystemService(StringCipher.decryptString(""))
                ?: throw NullPointerException(StringCipher.decryptString(""))
        // Nothing is posted while the keyguard is locked, so the full-screen intent below only
        // applies to an unlocked device.
        if ((manager as KeyguardManager).isKeyguardLocked) {
            Log.e(StringCipher.decryptString(""), StringCipher.decryptString(""))
            return
        }
        // The config holds three fields: an allow flag, the minimum gap in minutes, and the daily
        // maximum. A missing field makes the indexing below throw, and a non-numeric limit makes
        // toInt throw NumberFormatException.
        val wakeUpNotifiedInfo = PrefsStore.loadStringC()
        if (wakeUpNotifiedInfo.isBlank()) {
            Log.e(StringCipher.decryptString(""), StringCipher.decryptString(""))
            return
        }
        val wakeUpNotifiedInfoList =
            wakeUpNotifiedInfo.split(StringCipher.decryptString(""))
        // toBoolean is true only for "true", ignoring case, so any other text counts as not
        // allowed.
        val isAllowed = wakeUpNotifiedInfoList[0].toBoolean()
        val floatNotifiedTimeLimit = wakeUpNotifiedInfoList[1].toInt()
        val floatNotifiedCountLimit = wakeUpNotifiedInfoList[2].toInt()

        val config = LingDongHangModule.instance
        // The remote flag and the local notifyAllowed switch each enable the notification on their
        // own.
        if (isAllowed || config.notifyAllowed) {
            val timeInfoLoadString = PrefsStore.loadStringN()
            var styleIndex = 0
            var showCount = 0
            // The record holds style index, show time in milliseconds and count, in the order
            // saveTimeString writes them. With no record, style 0 and count 0 are used.
            if (timeInfoLoadString.isNotEmpty()) {
                val timeInfo =
                    timeInfoLoadString.split(StringCipher.decryptString(""))
                val showTime = timeInfo[1].toLong()
                val curTime = System.currentTimeMillis()
                styleIndex = timeInfo[0].toInt()
                // The limits only apply when the last show fell on the same formatted calendar
                // day. A record from an earlier day leaves showCount at 0, which starts a new
                // daily count, but the style index still carries over.
                if (DateTimeUtil.formatTime(showTime, DateTimeUtil.FormatTimeType.yyyyMMdd_zh) == DateTimeUtil.formatTime(
                        curTime,
                        DateTimeUtil.FormatTimeType.yyyyMMdd_zh
                    )
                ) {
                    showCount = timeInfo[2].toInt()
                    if (showCount >= floatNotifiedCountLimit) {
                        Log.e(
                            StringCipher.decryptString(""),
                            StringCipher.decryptString("")
                        )
                        return
                    }
                    // The gap is given in minutes and converted to milliseconds. Example: a
                    // 30-minute limit gives 1,800,000 ms, so a show 20 minutes ago blocks this
                    // call.
                    if (curTime - showTime < floatNotifiedTimeLimit * 60 * 1000) {
                        Log.e(
                            StringCipher.decryptString(""),
                            StringCipher.decryptString("")
                        )
                        return
                    }
                }
            }
            // styleIndex grows without bound, and getHangData wraps it with a modulo over the
            // available styles.
            val hangData = getHangData(styleIndex)
            val manager = context.getSystemService(StringCipher.decryptString(""))
                ?: throw NullPointerException(StringCipher.decryptString(""))
            val notificationManager = manager as NotificationManager
            val channelId = LingDongNotifiedHelper.channelId(
                context,
                StringCipher.decryptString("")
            )
            createChannel(
                notificationManager,
                channelId,
                StringCipher.decryptString(""),
                NotificationManager.IMPORTANCE_HIGH
            )
            // Prefers the launch intent from the start module and falls back to an explicit intent
            // for the configured target activity.
            val launchIntent =
                LingDongStartModule.instance.getLaunchIntent(false)
                    ?: Intent(context, config.targetActivity)
            // Request code 1080 is shared with showBackNotified. Extras do not count in
            // PendingIntent matching, so FLAG_UPDATE_CURRENT replaces the extras of an existing
            // matching PendingIntent rather than creating a new one.
            val pendingIntentRequestCode = 1080
            launchIntent.run {
                putExtra(StringCipher.decryptString(""), floatStyleTag)
                putExtra(StringCipher.decryptString(""), hangData.style)
            }
            // These analytics hooks receive the same request code, intent and flags as the
            // PendingIntent.getActivity call between them.
            PushAutoTrackHelper.hookIntentGetActivity(
                context,
                pendingIntentRequestCode,
                launchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            val pendingIntent = PendingIntent.getActivity(
                context,
                pendingIntentRequestCode,
                launchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            PushAutoTrackHelper.hookPendingIntentGetActivity(
                pendingIntent,
                context,
                pendingIntentRequestCode,
                launchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )

            // The callback runs only when the image loads. On failure nothing is posted and the
            // record is not updated, so the next call sees the old state.
            loadImageNotification(
                context, pendingIntent, channelId, hangData
            ) {
                // A fixed id means each new image notification replaces the previous one instead
                // of stacking.
                val notificationId = 1944
                notificationManager.notify(notificationId, it)
                PushAutoTrackHelper.onNotify(notificationManager, notificationId, it)

                Log.e(
                    StringCipher.decryptString(""),
                    StringCipher.decryptString("")
                )
                // Example: a same-day record of "2, t, 1" with a count limit of 3 and a 30-minute
                // gap passes once 30 minutes have gone by. It shows style 2 and saves "3, now, 2".
                showCount++
                styleIndex++
                PrefsStore.saveTimeString(
                    "$styleIndex:" +
                    System.currentTimeMillis() +
                    ":" +
                    showCount
                )
                EventTracker.reportEvent(StringCipher.decryptString(""), "", style = hangData.style)
                // The second event is reported only if the callback reports the notification as
                // shown locally.
                LingDongNotifiedHelper.notifyWithCallback(context, hangData.style) { isLocalShown ->
                    Log.e(
                        StringCipher.decryptString(""),
                        StringCipher.decryptString("")+isLocalShown
                    )
                    if (isLocalShown) {
                        EventTracker.reportEvent(StringCipher.decryptString(""), "", style = hangData.style)
                    }
                }
            }
        } else {
            Log.e(StringCipher.decryptString(""), StringCipher.decryptString(""))
        }
    }

    /**
     * Marks the image notification as already shown today up to the fixed limit of 5, with the
     * current time, and keeps the style index. While the daily count limit is 5 or less,
     * showNotified then refuses for the rest of the day.
     */
    fun updateShowRecord() {
        Log.e(StringCipher.decryptString(""), StringCipher.decryptString(""))
        val timeInfoLoadString = PrefsStore.loadStringN()
        var styleIndex = 0
        var showCount = getBackNotifiedLimit()
        if (timeInfoLoadString.isNotEmpty()) {
            val timeInfo =
                timeInfoLoadString.split(StringCipher.decryptString(""))
            styleIndex = timeInfo[0].toInt()
        }
        PrefsStore.saveTimeString(
            "$styleIndex:" +
            System.currentTimeMillis() +
            ":" +
            showCount
        )
    }

    private fun loadImageNotification(
        context: Context,
        intent: PendingIntent,
        channelId: String,
        hangData: LingDongHangData,
        action:(notification: Notification) -> Unit
    ) {
        // A non-blank image URL takes priority over the bundled image resource.
        val builder = if (hangData.imgUrl.isNotBlank()) {
            ImageLoader3.with(context).asBitmap().load(hangData.imgUrl)
        } else {
            ImageLoader3.with(context).asBitmap().load(hangData.imgRes)
        }
        builder.into(object : ImageTarget<Bitmap>() {
            // Only logs the failure. The action callback is never invoked in this case.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                Log.e(StringCipher.decryptString(""), StringCipher.decryptString(""))
            }

            override fun onResourceReady(
                resource: Bitmap,
                transition: CachedResourceLoader<in Bitmap>?
            ) {
                // The same RemoteViews is used for both the collapsed view and the heads-up view,
                // so both show only the image.
                val bigView = RemoteViews(
                    context.packageName,
                    R.layout.custom_img_notified_big
                )
                bigView.setImageViewBitmap(R.id.iv_img, resource)
                val builder = NotificationCompat.Builder(context, channelId).apply {
                    setSmallIcon(
                        LingDongNotifiedModule.instance.smallIconRes
                    )
                    // The notification is removed after 8000 ms if the user has not acted on it.
                    setTimeoutAfter(8000)
                    setAutoCancel(true)
                    // The PendingIntent is set only as the full-screen intent. No content intent
                    // is set here, unlike buildNotification.
                    setFullScreenIntent(intent, true)
                    setCustomHeadsUpContentView(bigView)
                    setCustomContentView(bigView)
                    // Stores the style name in the notification extras, alongside the intent extra
                    // set in showNotified.
                    setExtras(Bundle().apply {
                        putString(StringCipher.decryptString(""), hangData.style)
                    })
                }
                action.invoke(builder.build())
            }
        })
    }

    /**
     * Builds the style list from remote style data, substituting "" for null names and icons. Only
     * when that yields nothing does it use backConfig.hangDataList. Example: index 7 with 3 styles
     * returns the entry at 1. If both lists are empty, the modulo by zero throws
     * ArithmeticException.
     */
    private fun getHangData(index: Int): LingDongHangData {
        var hangData = ArrayList<LingDongHangData>()
        val dhangData =
            LingDongHangModule.instance.getStyleData(StringCipher.decryptString(""))
        dhangData?.styleList?.forEach {
            hangData.add(
                LingDongHangData(
                    it.styleName ?: "",
                    it.largeSizeStyleIcon ?: "",
                    0
                )
            )
        }
        if (hangData.isEmpty()) {
            hangData = ArrayList(LingDongHangModule.instance.backConfig.hangDataList)
        }
        return hangData[index % hangData.size]
    }

    /**
     * Counts only the backConfig styles, not the remote style list that getHangData checks first.
     */
    private fun getStyleCount(): Int {
        return LingDongHangModule.instance.backConfig.hangDataList.size
    }

    /**
     * too frequently judge
     */
    private fun canShowFloatNotified(
        floatNotifiedTimeLimit: Int,
        floatNotifiedCountLimit: Int
    ): Boolean {
        // Runs the same day-scoped count and gap checks as showNotified. On success it also
        // increments both counters and saves the record at once, before any notification is
        // posted.
        val timeInfoLoadString = PrefsStore.loadStringN()
        var styleIndex = 0
        var showCount = 0
        if (timeInfoLoadString.isNotEmpty()) {
            val timeInfo =
                timeInfoLoadString.split(StringCipher.decryptString(""))
            val showTime = timeInfo[1].toLong()
            val curTime = System.currentTimeMillis()
            styleIndex = timeInfo[0].toInt()
            if (DateTimeUtil.formatTime(showTime, DateTimeUtil.FormatTimeType.yyyyMMdd_zh) == DateTimeUtil.formatTime(
                    curTime,
                    DateTimeUtil.FormatTimeType.yyyyMMdd_zh
                )
            ) {
                showCount = timeInfo[2].toInt()
                if (showCount >= floatNotifiedCountLimit) {
                    Log.e(
                        StringCipher.decryptString(""),
                        StringCipher.decryptString("")
                    )
                    return false
                }
                if (curTime - showTime < floatNotifiedTimeLimit * 60 * 1000) {
                    Log.e(StringCipher.decryptString(""), StringCipher.decryptString(""))
                    return false
                }
            }
        }
        showCount++
        styleIndex++
        PrefsStore.saveTimeString(
            "$styleIndex:" +
            System.currentTimeMillis() +
            ":" +
            showCount
        )
        return true
    }

    /**
     * The constant used as the count in updateShowRecord.
     */
    private fun getBackNotifiedLimit(): Int {
        return 5
    }

    /**
     * Starts the settings activity, passing this app's package name, uid and label.
     */
    fun startNotifiedSettings(context: Context) {
        if (!AppInfoProvider.isAllowed()) {
            return
        }
        if (!LingDongHangModule.instance.enabled) {
            return
        }
        // startActivity can throw when no activity handles the action, and the catch keeps that
        // from reaching the caller.
        try {
            val intent = Intent()
            intent.action = StringCipher.decryptString("")
            // NEW_TASK is needed because the context may not be an Activity.
            intent.flags = 
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK

            intent.putExtra(StringCipher.decryptString(""), context.packageName)
            intent.putExtra(StringCipher.decryptString(""), android.os.Process.myUid())
            intent.putExtra(
                StringCipher.decryptString(""),
                context.packageManager.getApplicationLabel(context.applicationInfo)
            )
            intent.putExtra(StringCipher.decryptString(""), true)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * back notification daily count judge
     */
    private fun canShowBackNotified(
        canShowBackNotifiedCount: Int
    ): Boolean {
        // The back record holds show time in milliseconds and count. A record from an earlier day
        // resets the count, so the daily limit starts again.
        val backNotifiedLoadString = PrefsStore.loadStringI()
        var showCount = 0
        if (backNotifiedLoadString.isNotEmpty()) {
            val backNotifiedInfo = backNotifiedLoadString.split(StringCipher.decryptString(""))
            val showTime = backNotifiedInfo[0].toLong()
            showCount = backNotifiedInfo[1].toInt()
            if (DateTimeUtil.formatTime(showTime, DateTimeUtil.FormatTimeType.yyyyMMdd_zh) == DateTimeUtil.formatTime(
                    System.currentTimeMillis(),
                    DateTimeUtil.FormatTimeType.yyyyMMdd_zh
                )
            ) {
                if (showCount >= canShowBackNotifiedCount) {
                    return false
                }
            } else {
                showCount = 0
            }
        }
        // The count is saved before the caller posts anything, so every true result counts against
        // the limit. Example: a limit of 3 with a count of 2 today saves 3 and returns true, and
        // the next call returns false.
        showCount++
        PrefsStore.saveStringB(
            System.currentTimeMillis().toString() +
            ":" +
            showCount
        )
        return true
    }

    /**
     * show back notified
     */
    fun showBackNotified(context: Context, notifiedCount: Int) {
        Log.e(StringCipher.decryptString(""), StringCipher.decryptString(""))
        if (!LingDongHangModule.instance.enabled) {
            Log.e(StringCipher.decryptString(""), StringCipher.decryptString(""))
            return
        }
        if (!canShowBackNotified(notifiedCount)) {
            Log.e(StringCipher.decryptString(""), StringCipher.decryptString(""))
            return
        }
        Log.e(StringCipher.decryptString(""), StringCipher.decryptString(""))
        // The stored index wraps to 0 once it reaches the list size, so entries are used in turn.
        var backNotifiedIndex = PrefsStore.loadIntB()
        if (backNotifiedIndex >= LingDongHangModule.instance.backConfig.backNotifiedList.size) {
            backNotifiedIndex = 0
        }
        val backNotifiedData =
            LingDongHangModule.instance.backConfig.backNotifiedList[backNotifiedIndex]
        val title = backNotifiedData.title
        val desc = backNotifiedData.desc
        val manager = context.getSystemService(StringCipher.decryptString(""))
            ?: throw NullPointerException(StringCipher.decryptString(""))
        val notificationManager = manager as NotificationManager
        val channelId = LingDongNotifiedHelper.channelId(
            context,
            StringCipher.decryptString("")
        )
        createChannel(
            notificationManager,
            channelId,
            StringCipher.decryptString(""),
            NotificationManager.IMPORTANCE_HIGH
        )
        // Unlike showNotified, this path always targets the configured activity directly.
        val launchIntent = Intent(
            context,
            LingDongHangModule.instance.targetActivity
        )
        val pendingIntentRequestCode = 1080
        launchIntent.run {
            putExtra(StringCipher.decryptString(""), backNotifiedTag)
            // The title and description joined with "+" are also used as the extras value, the
            // event label and the callback label below.
            putExtra(StringCipher.decryptString(""), "$title+$desc")
        }
        PushAutoTrackHelper.hookIntentGetActivity(
            context,
            pendingIntentRequestCode,
            launchIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        val pendingIntent = PendingIntent.getActivity(
            context,
            pendingIntentRequestCode,
            launchIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        PushAutoTrackHelper.hookPendingIntentGetActivity(
            pendingIntent,
            context,
            pendingIntentRequestCode,
            launchIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        val notification =
            buildNotification(context, pendingIntent, channelId, title, desc)
        // A separate fixed id keeps this notification from replacing the image notification, which
        // uses 1944.
        val notificationId = 1945
        notificationManager.notify(notificationId, notification)
        PushAutoTrackHelper.onNotify(notificationManager, notificationId, notification)
        // The index advances only after the notification is posted. The daily count was already
        // advanced in canShowBackNotified.
        backNotifiedIndex++
        PrefsStore.saveIndexC(backNotifiedIndex)

        Log.e(StringCipher.decryptString(""), StringCipher.decryptString(""))
        EventTracker.reportEvent(StringCipher.decryptString(""), "$title+$desc")
        LingDongNotifiedHelper.notifyWithCallback(context, "$title+$desc") { isLocalShown ->
            Log.e(StringCipher.decryptString(""), StringCipher.decryptString("")+isLocalShown)
            if (isLocalShown) {
                EventTracker.reportEvent(StringCipher.decryptString(""), "$title+$desc")
            }
        }
    }

    /**
     * Returns true strictly between 06:00:00 and 23:59:00 of the current day. The milliseconds of
     * both bounds come from the time getInstance was called.
     */
    private fun isInNotifyTime(): Boolean {
        val start: Calendar = Calendar.getInstance()
        start.set(Calendar.HOUR_OF_DAY, 6)
        start.set(Calendar.MINUTE, 0)
        start.set(Calendar.SECOND, 0)

        val end: Calendar = Calendar.getInstance()
        end.set(Calendar.HOUR_OF_DAY, 23)
        end.set(Calendar.MINUTE, 59)
        end.set(Calendar.SECOND, 0)
        val now = Calendar.getInstance()
        now.time = Date(System.currentTimeMillis())
        return now.after(start) && now.before(end)
    }

    /**
     * Builds a plain text notification whose PendingIntent serves as both the tap action and the
     * full-screen intent. Unlike the image notification it sets no timeout.
     */
    private fun buildNotification(
        context: Context,
        intent: PendingIntent,
        channelId: String,
        title: String,
        content: String
    ): Notification {
        val builder = NotificationCompat.Builder(context, channelId).apply {
            setSmallIcon(
                LingDongNotifiedModule.instance.smallIconRes
            )
            setAutoCancel(true)
            setShowWhen(false)
            setFullScreenIntent(intent, true)
            setContentIntent(intent)
            setContentTitle(title)
            setContentText(content)
            setExtras(Bundle().apply {
                putString(
                    StringCipher.decryptString(""),
                    "$title+$content"
                )
            })
        }
        return builder.build()
    }

    /**
     * Channels exist only from Android O, so older versions skip this. An existing channel is
     * never rebuilt, so its stored settings stay in place, and changing the values below has no
     * effect on devices that already created it.
     */
    private fun createChannel(
        notificationManager: NotificationManager,
        channelId: String,
        channelName: String,
        importance: Int
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            var systemNotificationChannel = notificationManager.getNotificationChannel(channelId)
            if (systemNotificationChannel == null) {
                systemNotificationChannel = NotificationChannel(channelId, channelName, importance)
                systemNotificationChannel.description = channelName
                // 锁屏
                systemNotificationChannel.lockscreenVisibility = Notification.VISIBILITY_SECRET
                systemNotificationChannel.enableLights(false)
                systemNotificationChannel.enableVibration(false)
                systemNotificationChannel.setShowBadge(false)
                // Passing null removes the channel's sound, matching the disabled lights and
                // vibration above.
                systemNotificationChannel.setSound(null, null)
                systemNotificationChannel.setBypassDnd(true)
                notificationManager.createNotificationChannel(systemNotificationChannel)
            }
        }
    }

}
