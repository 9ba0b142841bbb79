/*
 * Binds calendar day cells, each showing the day number, a highlight for the row at
 * selectedPosition and a dot when taskMap has a non-empty list under that day's date. Both
 * properties redraw every row when assigned, so callers change the selection or the tasks by
 * assigning a new value. The selection is matched by list position, not by date, so it must be
 * reset if the list of dates is replaced.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.data.CalenderData
import com.torrerix.tool.R
import com.torrerix.tool.data.HappyRecordTaskData
import com.torrerix.tool.databinding.ToolItemOpenHappyCalendarDateBinding
import unnamed.StringCipher

class HappyRecordDateAdapter(val viewData: BaseJsonViewData) : BaseQuickAdapter<CalenderData.Date, HappyRecordDateAdapter.ViewHolder>(R.layout.tool_item_open_happy_calendar_date){

    class ViewHolder(view: View): BaseViewHolder(view) {
        val binding = ToolItemOpenHappyCalendarDateBinding.bind(view)
    }

    /**
     * Keyed by each item's date field; a date with no key is treated like a date with an empty
     * list.
     */
    var taskMap: Map<Long, List<HappyRecordTaskData>> = mutableMapOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * -1 matches no bound row, so nothing is highlighted until a caller assigns a position.
     */
    var selectedPosition: Int = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: ViewHolder, item: CalenderData.Date) {
        val bind = holder.binding
        bind.dateText.text = item.day.toString()
        if (holder.layoutPosition == selectedPosition) {
            // themeColor must be in a form Color.parseColor accepts, or it throws
            // IllegalArgumentException.
            bind.dateText.setBackgroundColor(Color.parseColor(viewData.themeColor))
            bind.dateText.setTextColor(Color.parseColor(StringCipher.decode("")))
        } else {
            bind.dateText.setTextColor(Color.parseColor(StringCipher.decode("")))
            bind.dateText.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
        }

        bind.point.setBackgroundColor(Color.parseColor(viewData.themeColor))
        // INVISIBLE keeps the dot's space, so cells with and without tasks stay the same size.
        bind.point.visibility = if((taskMap[item.date] ?: mutableListOf()).isNotEmpty()) View.VISIBLE else View.INVISIBLE

    }
}
