/*
 * Renders calendar day cells for CalenderData.Date items. Dates flagged isGrey are greyed out, and
 * the selected cell is highlighted with the theme color. Selection can be set by item position or
 * by date value. Each setter stores its value and rebinds every cell through notifyDataSetChanged,
 * and convert checks both values when coloring a cell.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.data.CalenderData
import com.torrerix.tool.R
import com.torrerix.tool.databinding.ToolItemOpenHappyCalendarDateBinding

import unnamed.StringCipher

class BornBabyPlanNotifyCalendarAdapter(val viewData: BaseJsonViewData) :
    BaseQuickAdapter<CalenderData.Date, BornBabyPlanNotifyCalendarAdapter.ViewHolder>(
        R.layout.tool_item_open_happy_calendar_date
    ) {

    private var selectedDate: Long = 0L

    fun setSelectedDate(date: Long) {

        selectedDate = date

        notifyDataSetChanged()

    }

    /**
     * -1 matches no layout position, so no cell is selected by position until this is set.
     */
    private var selectedPosition = -1

    fun setSelectedPosition(position: Int) {

        selectedPosition = position

        notifyDataSetChanged()

    }

    override fun convert(holder: ViewHolder, item: CalenderData.Date) {

        holder.binding.dateText.text = item.day.toString()

        with(item) {

            // Grey cells take fixed colors and are never highlighted, even when their position or
            // date is the selected one.
            if (isGrey) {
                holder.binding.dateText.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
                holder.binding.dateText.setTextColor(Color.parseColor(StringCipher.decode("")))
            } else {
                // Either test is enough to highlight. Setting a position and a different date
                // therefore highlights two cells. Neither setter clears the other value, so both
                // persist until replaced.
                when (holder.layoutPosition == selectedPosition || item.date == selectedDate) {
                    true -> {
                        holder.binding.dateText.setBackgroundColor(Color.parseColor(viewData.themeColor))
                        holder.binding.dateText.setTextColor(Color.parseColor(StringCipher.decode("")))
                    }

                    else -> {
                        holder.binding.dateText.setTextColor(Color.parseColor(StringCipher.decode("")))
                        holder.binding.dateText.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
                    }
                }
            }

        }

    }

    class ViewHolder(view: View) : BaseViewHolder(view) {

        val binding = ToolItemOpenHappyCalendarDateBinding.bind(view)

    }

}
