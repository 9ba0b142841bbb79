/*
 * Binds note rows in a linear list. Each row shows the name, with text picked by whether the note
 * is in the future, and the unsigned number of days between the note's date and today's midnight.
 * Unlike the grid adapter, it uses no theme colour or image.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.GoodDayNoteData
import com.torrerix.tool.databinding.ToolItemGoodDayNoteLinearBinding
import unnamed.DayDiffUtil
import unnamed.StringCipher
import java.util.Calendar
import kotlin.math.abs

class GoodDayNoteLinearAdapter :
    BaseQuickAdapter<GoodDayNoteData, GoodDayNoteLinearAdapter.ViewHolder>(
        R.layout.tool_item_good_day_note_linear
    ) {

    override fun convert(holder: ViewHolder, item: GoodDayNoteData) {
        val binding = holder.binding
        if (item.isFuture){
            binding.name.text=item.name+StringCipher.decode("")
        }else{
            binding.name.text=item.name+StringCipher.decode("")
        }
        // Built on each bind, so the day count tracks the current date at redraw time.
        val today = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY,0)//若需化为零时零分零秒方便计算
            set(Calendar.MINUTE,0)
            set(Calendar.SECOND,0)
            set(Calendar.MILLISECOND,0)
        }
        val futureTime = DayDiffUtil.toCalendar(item.date)
        val diff = DayDiffUtil.daysBetween(futureTime, today)
        // The absolute value makes past and future notes both show a positive count, for example a
        // diff of -5 shows "5".
        binding.days.text = abs(diff).toString()
    }

    class ViewHolder(itemView: View) :
        BaseViewHolder(itemView) {
        val binding = ToolItemGoodDayNoteLinearBinding.bind(itemView)
    }
}
