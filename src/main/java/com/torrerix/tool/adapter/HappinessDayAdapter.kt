/*
 * Lists each entry as a "month.day  name" line with extra text inside a SlideLayout. Each row's
 * open state is written back to item.spend, so a recycled row reopens as it was left. The delete
 * label uses the adapter colour; setColor redraws every row and setColorWithoutRefresh does not.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.d.lib.slidelayout.SlideLayout
import com.torrerix.tool.R
import com.torrerix.tool.data.HappinessCalendarData
import unnamed.StringCipher
import java.util.Calendar

class HappinessDayAdapter :
    BaseQuickAdapter<HappinessCalendarData, HappinessDayViewHolder>(R.layout.tool_item_happiness_day) {

    var color = StringCipher.decryptString("")
        private set

    override fun convert(holder: HappinessDayViewHolder, item: HappinessCalendarData) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = item.date
        // Calendar.MONTH is zero-based, hence +1, so 5 March shows as "3.5", two spaces, then the
        // name.
        val dateText = "${calendar[Calendar.MONTH] + 1}.${calendar[Calendar.DAY_OF_MONTH]}  ${item.name}"
        holder.binding.dateText.text = dateText
        holder.binding.otherText.text = item.other
        holder.binding.deleteText.setBackgroundColor(Color.parseColor(color))
        holder.binding.slideLayout.setOpen(item.spend, false)
        // A new listener is set on every bind, so the row records its state on the item it
        // currently shows.
        holder.binding.slideLayout.setOnStateChangeListener(object :
            SlideLayout.OnStateChangeListener() {
            override fun onStateChanged(layout: SlideLayout?, open: Boolean) {
                item.spend = open
            }
        })
    }

    /**
     * 设置颜色并刷新
     */
    fun setColor(color: String) {
        this.color = color
        notifyDataSetChanged()
    }

    /**
     * 设置颜色，不刷新
     */
    fun setColorWithoutRefresh(color: String) {
        this.color = color
    }

}
