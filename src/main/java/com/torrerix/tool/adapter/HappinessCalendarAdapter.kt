/*
 * Binds one day cell per item in a month grid: grey days are hidden, and visible days are coloured
 * by selection or by whether a stored event falls on that day. Events sit in dateEvents, bucketed
 * by the month-start millis from getMonthStartMillis, so each cell first finds its month and then
 * matches a day by CalendarUtil.dayKey. Changing the events, the highlight colour or the selection
 * redraws the whole list, while setHighlightColorWithoutRefresh leaves the redraw to the caller.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.CalenderData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.tool.R
import com.torrerix.tool.data.HappinessCalendarData
import com.torrerix.tool.databinding.ToolItemHappinessCalendarBinding
import unnamed.StringCipher
import java.util.Calendar
import java.util.TimeZone

class HappinessCalendarAdapter : BaseQuickAdapter<CalenderData.Date, HappinessCalendarAdapter.CalendarViewHolder>(R.layout.tool_item_happiness_calendar) {
    /**
     * Keys passed to setDateEvents must equal getMonthStartMillis output in the default time zone,
     * or convert finds no events for that month.
     */
    val dateEvents = mutableMapOf<Long, List<HappinessCalendarData>>() // key: 当月第一天零点的毫秒数，value: 当月的数据
    var highlightColor = StringCipher.decryptString("")
        private set
    /**
     * Adapter position of the selected cell; -1 matches no layoutPosition, so nothing shows as
     * selected.
     */
    var selectedPosition = -1

    val selectedColor = StringCipher.decryptString("")

    class CalendarViewHolder(view: View): BaseViewHolder(view) {
        val binding = ToolItemHappinessCalendarBinding.bind(view)
    }

    /**
     * 设置高亮颜色
     */
    fun setHighlightColor(color: String) {
        highlightColor = color
        notifyDataSetChanged()
    }

    /**
     * 设置每日事件映射
     */
    fun setDateEvents(dataMap: Map<Long, List<HappinessCalendarData>>) {
        dateEvents.clear()
        dateEvents.putAll(dataMap)
        notifyDataSetChanged()
    }

    /**
     * 通过日历类将时间对齐
     */
    fun getMonthStartMillis(millis: Long): Long {
        val calendar = Calendar.getInstance(TimeZone.getDefault())
        calendar.timeInMillis = millis
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    /**
     * 设置高亮颜色
     */
    fun setHighlightColorWithoutRefresh(color: String) {
        highlightColor = color
    }

    override fun convert(holder: CalendarViewHolder, item: CalenderData.Date) {
        val binding = holder.binding
        // 显示或隐藏灰色部分
        if (item.isGrey) {
            // INVISIBLE rather than GONE keeps the cell's space in the layout, so the other days
            // do not shift.
            binding.root.visibility = View.INVISIBLE
        } else {
            binding.root.visibility = View.VISIBLE
        }
        // 设置背景颜色
        if (holder.layoutPosition == selectedPosition) {
            binding.bgView.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
            binding.label.setTextColor(Color.parseColor(selectedColor))
        } else {
            // hasData is true only if the month bucket exists and one entry shares the item's
            // dayKey; a missing month gives null and therefore false.
            val hasData = dateEvents[getMonthStartMillis(item.date)]?.find { CalendarUtil.dayKey(item.date) == CalendarUtil.dayKey(it.date)} != null
            if (hasData) {
                binding.bgView.setBackgroundColor(Color.parseColor(highlightColor))
                binding.label.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            } else {
                binding.bgView.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
                binding.label.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            }
        }
        // 设置日期文本
        binding.label.text = item.day.toString()
    }

    /**
     * 选择位置
     */
    fun selectPosition(position: Int) {
        // A full refresh is used because both the previously selected cell and the new one must
        // redraw.
        selectedPosition = position
        notifyDataSetChanged()
    }
}
