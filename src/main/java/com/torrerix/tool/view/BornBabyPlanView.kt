/*
 * Shows a pregnancy-progress card driven by one saved start time and the plan data parsed from
 * JSON. setDataJson must fill planData before initView, which inflates the layout, wires the click
 * handlers, applies the theme colour and images, and may post a reminder notification. Each
 * onResume reloads the saved start time. A start time of 0 means none has been set, so the card
 * shows its setup state. Otherwise the card derives the day and week counts from that start time
 * and picks the matching image and text for that week.
 */
package com.torrerix.tool.view

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.app.NotificationCompat
import androidx.core.view.children
import com.google.gson.Gson
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.R
import com.torrerix.tool.activity.BornBabyPlanNotifyActivity
import com.torrerix.tool.activity.BornBabyPlanPickLastDateActivity
import com.torrerix.tool.data.BornBabyPlanViewData
import com.torrerix.tool.databinding.ToolViewBornBabyPlanBinding
import com.torrerix.tool.viewmodel.BornBabyViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import unnamed.CachedResourceLoader
import unnamed.ImageLoader3
import unnamed.ImageTarget
import unnamed.StringCipher
import unnamed.ToastHelper

class BornBabyPlanView : JsonBaseView {

    /**
     * Inflated with no parent; initView attaches the root to this view with addView.
     */
    private val binding = ToolViewBornBabyPlanBinding.inflate(LayoutInflater.from(context))

    /**
     * Read by applyThemeAndImages and by every click handler, so setDataJson must run before
     * initView or those reads throw UninitializedPropertyAccessException.
     */
    private lateinit var planData: BornBabyPlanViewData

    //按孕周分段的图片 url
    private val weekImageUrls = mutableListOf<String>(
        StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""),
        StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""),
        StringCipher.decryptString(""), StringCipher.decryptString("")
    )

    /**
     * Holds 40 entries, one per pregnancy week; onResume maps the week count onto these indexes.
     */
    private val weekTexts = mutableListOf<String>(
        StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""),
        StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""),
        StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""),
        StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""),
        StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""),
        StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""),
        StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""),
        StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""),
        StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""),
        StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")
    )

    /**
     * Recomputed on each read, so the value moves to the new day after midnight.
     */
    private val todayDayNumber get() = CalendarUtil.getDayStartMillis(System.currentTimeMillis())

    private val viewModel = BornBabyViewModel()

    /**
     * Equals 86,400,000 ms; this is the divisor that turns a millisecond span into whole days.
     */
    private val millisPerDay = 24*3600*1000L

    //初始天数为0影响所有显示内容以及提醒功能
    private var daysSinceStart = 0L

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    //设置周图对应的周数
    private fun getWeekIndex(duringWeek: Long): Int {
        // Groups weeks 0–32 in blocks of four, then weeks 33–38 in blocks of two, and all weeks
        // from 39 up share index 11. For example, week 30 gives index 7 and week 36 gives index 9.
        // The 12 results match the 12 entries of weekImageUrls.
        var week = -1
        if(0 <= duringWeek && duringWeek <= 4)
            week = 0
        else if(5 <= duringWeek && duringWeek <= 8)
            week = 1
        else if(9 <= duringWeek && duringWeek <= 12)
            week = 2
        else if(13 <= duringWeek && duringWeek <= 16)
            week = 3
        else if(17 <= duringWeek && duringWeek <= 20)
            week = 4
        else if(21 <= duringWeek && duringWeek <= 24)
            week = 5
        else if(25 <= duringWeek && duringWeek <= 28)
            week = 6
        else if(29 <= duringWeek && duringWeek <= 32)
            week = 7
        else if(33 <= duringWeek && duringWeek <= 34)
            week = 8
        else if(35 <= duringWeek && duringWeek <= 36)
            week = 9
        else if(37 <= duringWeek && duringWeek <= 38)
            week = 10
        else if(39 <= duringWeek && duringWeek <= Long.MAX_VALUE)
            week = 11
        // Only negative week counts reach this point, because every non-negative value falls into
        // one of the ranges above.
        if(week < 0)
            throw IllegalArgumentException(StringCipher.decryptString("") + duringWeek + StringCipher.decryptString(""))
        return week
    }

    /**
     * The four tinted views all take the same themeColor; Color.parseColor throws
     * IllegalArgumentException if that string is not a colour it can parse.
     */
    private fun applyThemeAndImages() {
        with(binding) {
            text1.setTextColor(Color.parseColor(planData.themeColor))
            addBtn.setFgColor(Color.parseColor(planData.themeColor))
            tip1.setTextColor(Color.parseColor(planData.themeColor))
            tip2.setTextColor(Color.parseColor(planData.themeColor))

            ImageLoader3.with(context).load(planData.changeImgUrl).into(change)
            ImageLoader3.with(context).load(planData.notifyImgUrl).into(notify)
        }
    }

    /**
     * Both branches set the visibility of container1's children, tip1, img and tip2, so the card's
     * state depends only on the start time loaded here.
     */
    @SuppressLint("")
    override fun onResume() {
        daysSinceStart = viewModel.loadSavedMillis(context)
        // In the setup state, every child of container1 is shown, tip1 is hidden and the last week
        // image is used.
        if(daysSinceStart == 0L) {
            binding.apply {
                container1.children.forEach {
                    it.visibility = View.VISIBLE
                }
                tip1.visibility = View.INVISIBLE
                ImageLoader3.with(context).load(weekImageUrls.last()).into(img)
                tip2.text = StringCipher.decryptString("")
            }
        }
        else {
            //多少天日（加一小时：夏令时开始那天只有23小时）
            val dayIndex = (todayDayNumber - daysSinceStart + 3600*1000L) / millisPerDay
            //多少周
            val weekIndex = dayIndex.div(7)
            // The extra hour absorbs a 23-hour day. With a start 14 days back, a gap of 14 days
            // minus one hour plus one hour divides to 14. That gives week 2 and remainder 0.
            binding.apply {
                // Beyond day 280, the text includes the days past 280, for example day 285 gives
                // week 40, remainder 5 and 5 extra days. Before day 280, it includes the days
                // remaining, for example day 200 gives week 28, remainder 4 and 80 days left. Day
                // 280 itself gets neither count.
                tip1.text =
                    if(dayIndex >280) {
                        // Days above 294 and days 281–294 are assembled from the same parts and
                        // differ only in the prefix strings.
                        if(dayIndex > 294)
                            StringCipher.decryptString("")+weekIndex+""+dayIndex%7+StringCipher.decryptString("")+(dayIndex-280)
                        else
                            StringCipher.decryptString("")+weekIndex+""+dayIndex%7+StringCipher.decryptString("")+(dayIndex-280)
                    } else if(dayIndex<280) {
                        StringCipher.decryptString("")+weekIndex+""+dayIndex%7+StringCipher.decryptString("")+(280-dayIndex)+""
                    } else {
                        StringCipher.decryptString("")+weekIndex+""+dayIndex%7+StringCipher.decryptString("")
                    }
                container1.children.forEach {
                    it.visibility = View.INVISIBLE
                }
                // Made visible after the loop, so tip1 stays shown even though the loop hides
                // container1's children.
                tip1.visibility = View.VISIBLE
                // getWeekIndex takes the completed-week count, so day 230 gives week 32 and image
                // index 7.
                val imgUrl = weekImageUrls[getWeekIndex(weekIndex)]
                ImageLoader3.with(context)
                    .load(imgUrl)
                    .into(img)

                // Weeks 0 and 1 both map to index 0, week n maps to n−1, and weeks 40 and above
                // are clamped to index 39, the last entry.
                val weekText = weekTexts[(if (weekIndex == 0L) 0 else if (weekIndex > 40L) 39 else weekIndex - 1).toInt()]
                tip2.text = weekText
            }
        }
    }

    /**
     * Sets up the content and listeners in order, and the theme step reads planData.
     */
    override fun initView() {
        addView(binding.root)

        bindListeners()

        applyThemeAndImages()
    }

    override fun setViewJson(viewJson: String) {

    }

    /**
     * Replaces planData; the views already styled by applyThemeAndImages are not restyled here.
     */
    override fun setDataJson(dataJson: String) {
        planData = Gson().fromJson(dataJson, BornBabyPlanViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onRelease() {

    }

    override fun saveData() {

    }

    /**
     * The checks below read daysSinceStart as it stands when this runs, not the value a later
     * onResume loads.
     */
    private fun bindListeners() {
        binding.notify.setOnClickListener {
            // With no start time saved, the reminder button only shows a toast; the reminder
            // screen opens only once a start time exists.
            if(daysSinceStart==0L)
                ToastHelper.show(context, StringCipher.decryptString(""), 600L)
           else {
                val intent = Intent(context,BornBabyPlanNotifyActivity::class.java)
                intent.putExtra(StringCipher.decryptString(""), planData)
                context.startActivity(intent)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.change.setOnClickListener {
            val intent = Intent(context,BornBabyPlanPickLastDateActivity::class.java)
            intent.putExtra(StringCipher.decryptString(""), planData)
            context.startActivity(intent)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        //如果是初始状态，允许点击整体以设置上次生理期
        if(daysSinceStart == 0L) {
            // This whole-card shortcut to the date picker is added only when no start time is
            // saved at this moment.
            binding.container1.setOnClickListener {
                val intent = Intent(context,BornBabyPlanPickLastDateActivity::class.java)
                intent.putExtra(StringCipher.decryptString(""), planData)
                context.startActivity(intent)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

        // 检查是否有今天到期且未完成的提醒，有则推送通知
        showDueNotification()
    }

    /**
     * 检查是否有今天到期且未完成的提醒，有则弹出推送
     */
    private fun showDueNotification() {
        // Keeps reminders whose goal date is today's day start and whose state is 0, then joins
        // their names into one string. A blank result means there is nothing to post.
        val names = viewModel.loadNotifyData(context)
            .filter {
                it.goalDate == CalendarUtil.getDayStartMillis(System.currentTimeMillis()) && it.state == 0
            }.map { it.name }.joinToString(StringCipher.decryptString(""))
        //没有数据即跳过
        if(names.isBlank()) return
        // The notification is built only in onResourceReady, so it is posted only once the icon
        // bitmap has loaded.
        ImageLoader3.with(context).asBitmap()
            .load(planData.notificationIconUrl)
            .into(object : ImageTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: CachedResourceLoader<in Bitmap>?
                ) {
                    // On Android 8.0 and later, a notification must name a registered channel, so
                    // the channel is created before the builder uses its id.
                    val manager = context.getSystemService(StringCipher.decryptString("")) as NotificationManager
                    // 创建NotificationChannel, 用于兼容8.0+
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        manager.createNotificationChannel(
                            NotificationChannel(
                                StringCipher.decryptString(""),
                                StringCipher.decryptString(""),
                                NotificationManager.IMPORTANCE_HIGH
                            )
                        )
                    }
                    //通知
                    val n = NotificationCompat.Builder(context, StringCipher.decryptString(""))
                        .setContentTitle(StringCipher.decryptString(""))
                        .setContentText(StringCipher.decryptString("")+names+StringCipher.decryptString(""))
                        .setLargeIcon(resource)
                        .setSmallIcon(R.mipmap.tool_ic_born_baby_plan_notification)
                    val notification: Notification = n.build()
                    // Fixed id 1, so a later post replaces the earlier reminder instead of
                    // stacking a second one.
                    manager.notify(1, notification)
                    // Passes the same manager, id and notification to the analytics push tracker
                    // after posting.
                    PushAutoTrackHelper.onNotify(manager,1, notification)
                }
            })
    }
}
