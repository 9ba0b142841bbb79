/*
 * Shows countdown banner pages. Each GoldTopTimerData item becomes a page with its name, its end
 * date and the whole days left until that date, and the day count is tinted with viewData's theme
 * color. onCreateHolder inflates a page and wraps it in viewHolder, and onBindView fills that
 * holder's binding. updateDatas replaces the shown list through the banner library's setDatas.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.education.R
import com.torrerix.education.data.GoldTopTimerData
import com.torrerix.education.data.GoldTopTimerViewData
import com.torrerix.education.databinding.EducationItemGoldTopViewPagerBinding
import com.youth.banner.adapter.BannerAdapter
import java.util.Calendar
import unnamed.StringCipher

class GoldTopTimerBannerAdapter(val viewData: GoldTopTimerViewData, ivList: MutableList<GoldTopTimerData>) : BannerAdapter<GoldTopTimerData, GoldTopTimerBannerAdapter.viewHolder>(ivList) {
    class viewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = EducationItemGoldTopViewPagerBinding.bind(itemView)
    }

    override fun onBindView(holder: viewHolder?, data: GoldTopTimerData?, position: Int, size: Int) {
        // Both calendars are set to midnight so the subtraction counts whole days, whatever the
        // current time of day is.
        val todayCalendar = Calendar.getInstance()
        todayCalendar.set(Calendar.HOUR_OF_DAY, 0)
        todayCalendar.set(Calendar.MINUTE, 0)
        todayCalendar.set(Calendar.SECOND, 0)
        todayCalendar.set(Calendar.MILLISECOND, 0)
        //获取事件
        val eventCalendar = Calendar.getInstance()
        // Calendar months are zero-based, so monthOfYear is passed as is and only the displayed
        // text adds 1. With no data or endTime the event date stays today, so the count is 0.
        data?.endTime?.let { eventCalendar.set(data.endTime.year, data.endTime.monthOfYear, data.endTime.dayOfMonth) }
        eventCalendar.set(Calendar.HOUR_OF_DAY, 0)
        eventCalendar.set(Calendar.MINUTE, 0)
        eventCalendar.set(Calendar.SECOND, 0)
        // Rounding instead of truncating still counts a 23- or 25-hour day across a clock change
        // as one day. For example, an end date three days ahead gives 259200000 / 86400000.0 =
        // 3.0, shown as 3, and past dates give negative counts.
        eventCalendar.set(Calendar.MILLISECOND, 0)
        //获取天数
        val days = Math.round((eventCalendar.timeInMillis - todayCalendar.timeInMillis) / (1000 * 60 * 60 * 24.0))

        holder?.binding?.apply {
            this.days.setTextColor(Color.parseColor(viewData.themeColor))
            name.text=data?.name
            endTime.text="${StringCipher.decryptString("")}${data?.endTime?.year}年${data?.endTime?.monthOfYear?.plus(1)}月${data?.endTime?.dayOfMonth}日"
            this.days.text=days.toString()
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): viewHolder {
        val view = LayoutInflater.from(parent?.context)
            .inflate(R.layout.education_item_gold_top_view_pager, parent, false)
        return viewHolder(view)
    }

    fun updateDatas(list: MutableList<GoldTopTimerData>) {
        setDatas(list)
    }
}
