/*
 * Renders each day cell of a month grid, picking text and background colors in a fixed order:
 * greyed days first, then the selected position, then today, then days with records, then plain
 * days. Callers pass the selection and the per-day record map through the two setters, and each
 * setter redraws the whole grid. On every bind, convert reads both values along with currentDate.
 * Days are matched by the millisecond keys that CalendarUtil.getDateMillis produces, so the keys
 * in the record map must use the same form to match.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.CalenderData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.tool.R
import com.torrerix.tool.data.OpenHappyCalendarRecordData
import com.torrerix.tool.data.OpenHappyCalendarViewData
import com.torrerix.tool.databinding.ToolItemOpenHappyCalendarDateBinding
import unnamed.StringCipher

/**
 *
 * 日期
 *
 */
internal class OpenHappyCalendarDateAdapter(
    val viewData: OpenHappyCalendarViewData
) : BaseQuickAdapter<CalenderData.Date, OpenHappyCalendarDateAdapter.ViewHolder>(R.layout.tool_item_open_happy_calendar_date) {

    /**
     * Set once when the adapter is built, so it stays the day the adapter was created.
     */
    private var currentDate: Long = CalendarUtil.getDateMillis(System.currentTimeMillis())

    // 当前选中的日期
    private var selectedPosition: Int = RecyclerView.NO_POSITION

    // 所有记录
    private var recordsByDate: Map<Long, List<OpenHappyCalendarRecordData>> = mutableMapOf()

    /**
     * Replaces the map instead of merging into it, then rebinds every cell, because any day's
     * has-records style may change.
     */
    fun setRecordsByDate(records: Map<Long, List<OpenHappyCalendarRecordData>>) {
        this.recordsByDate = records
        notifyDataSetChanged()
    }

    fun setSelectedPosition(position: Int){
        this.selectedPosition = position
        notifyDataSetChanged()
    }

    class ViewHolder(view: View): BaseViewHolder(view) {

        val binding = ToolItemOpenHappyCalendarDateBinding.bind(view)
    }

    override fun convert(holder: ViewHolder, item: CalenderData.Date) {

        holder.binding.apply {
            dateText.text = item.day.toString()
            if (item.isGrey) {
                dateText.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
                dateText.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            }else{
                // Selection outranks today's highlight, so a selected today shows the theme color
                // as its background instead of as its text.
                if(holder.layoutPosition == selectedPosition){
                    dateText.setBackgroundColor(Color.parseColor(viewData.themeColor))
                    dateText.setTextColor(Color.parseColor(StringCipher.decryptString("")))
                }else{
                    if (item.date == currentDate) {
                        dateText.setTextColor(Color.parseColor(viewData.themeColor))
                        dateText.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
                    }else{
                            // A date missing from the map is handled like one with an empty list,
                            // so it gets the plain style.
                            val dailyRecords = recordsByDate[item.date] ?: emptyList()
                        if (dailyRecords.isNotEmpty()) {
                            dateText.setTextColor(Color.parseColor(StringCipher.decryptString("")))
                            dateText.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
                        } else {
                            dateText.setTextColor(Color.parseColor(StringCipher.decryptString("")))
                            dateText.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
                        }
                    }
                }

            }

        }
    }
}
