/*
 * Draws each day cell of a month grid, choosing its colours by a fixed order of precedence: greyed
 * dates, then the selected position, then today, then dates that have tasks, then every other
 * date. The caller pushes in the selection and a date-to-tasks map through the two setters, and
 * each setter redraws every cell. The theme colour and the size flag come from the view data given
 * at construction.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.CalenderData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.tool.R
import com.torrerix.tool.data.OpenHappyCalendarViewData
import com.torrerix.tool.data.OpenHappyTaskData
import com.torrerix.tool.databinding.ToolItemOpenHappyCalendarDateBinding
import unnamed.StringCipher

class GoodDayCalendarDateAdapter(val viewData: OpenHappyCalendarViewData) :
    BaseQuickAdapter<CalenderData.Date, GoodDayCalendarDateAdapter.ViewHolder>(
    R.layout.tool_item_open_happy_calendar_date
) {
    /**
     * Fixed when the adapter is created and compared with item.date by equality, so dates must be
     * day-start millis, as the task map keys must also be.
     */
    private var currentDate = CalendarUtil.getDayStart(System.currentTimeMillis())
    /**
     * -1 matches no layout position because positions start at 0, so no cell is selected until
     * setSelectedPosition is called.
     */
    private var selectedPosition = -1
    private var dateTaskMap: Map<Long, List<OpenHappyTaskData>> = mutableMapOf()
    fun setDateTaskMap(map: Map<Long, List<OpenHappyTaskData>>) {
        this.dateTaskMap = map
        notifyDataSetChanged()
    }

    fun setSelectedPosition(pos: Int) {
        this.selectedPosition = pos
        notifyDataSetChanged()
    }

    override fun convert(holder: ViewHolder, item: CalenderData.Date) {
        val binding = holder.binding
        // Only the big layout changes the text size here; any other isBig value leaves the
        // layout's own size.
        if (viewData.isBig == 1) {
            binding.dateText.textSize = 18f
        }
        binding.dateText.text = item.day.toString()
        if (item.isGrey) {
            binding.dateText.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
            binding.dateText.setTextColor(Color.parseColor(StringCipher.decode("")))
        } else if (holder.layoutPosition == selectedPosition) {
            binding.dateText.setBackgroundColor(Color.parseColor(viewData.themeColor))
            binding.dateText.setTextColor(Color.parseColor(StringCipher.decode("")))
        } else if (item.date == currentDate) {
            binding.dateText.setTextColor(Color.parseColor(viewData.themeColor))
            binding.dateText.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
        } else if (!(dateTaskMap[item.date] ?: listOf()).isEmpty()) {
            // dates that have tasks
            binding.dateText.setTextColor(Color.parseColor(StringCipher.decode("")))
            binding.dateText.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
        } else {
            binding.dateText.setTextColor(Color.parseColor(StringCipher.decode("")))
            binding.dateText.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
        }

    }

    class ViewHolder(itemView: View) :
        BaseViewHolder(itemView) {
        val binding = ToolItemOpenHappyCalendarDateBinding.bind(itemView)
    }
}
