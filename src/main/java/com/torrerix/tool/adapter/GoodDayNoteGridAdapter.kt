/*
 * Binds note cards in a grid. Each card gets its name and date text, picked by whether the note
 * lies in the future, a theme-coloured dot, and either the note's background image or a plain
 * colour. It also shows the whole number of days between the note's date and today's midnight. The
 * count is shown unsigned, so past and future notes both display a positive number.
 */
package com.torrerix.tool.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.R
import com.torrerix.tool.data.GoodDayNoteData
import com.torrerix.tool.data.GoodDayNoteViewData
import com.torrerix.tool.databinding.ToolItemGoodDayNoteGridBinding
import unnamed.DayDiffUtil
import unnamed.StringCipher
import java.util.Calendar
import kotlin.math.abs

class GoodDayNoteGridAdapter(val viewData:GoodDayNoteViewData) :
    BaseQuickAdapter<GoodDayNoteData, GoodDayNoteGridAdapter.ViewHolder>(
        R.layout.tool_item_good_day_note_grid
    ) {

    @SuppressLint("")
    override fun convert(holder: ViewHolder, item: GoodDayNoteData) {
        val binding = holder.binding
        // Both branches set the same views and differ only in the decoded text added to the name
        // and date.
        if (item.isFuture){
            binding.name.text=item.name+StringCipher.decode("")
            binding.date.text=StringCipher.decode("")+item.date
        }else{
            binding.name.text=item.name+StringCipher.decode("")
            binding.date.text=StringCipher.decode("")+item.date
        }
        binding.doc.setBackgroundColor(Color.parseColor(viewData.themeColor))

        // A blank URL, whether empty or only whitespace, skips image loading and falls back to a
        // solid background.
        if (item.imgUrl.isNotBlank()){
            GlideUtils.loadBackground(item.imgUrl,binding.container)
        }else{
            binding.container.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
        }
        // A new Calendar is built on every bind, so the count follows the current day whenever the
        // list is redrawn.
        val today = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY,0)//若需化为零时零分零秒方便计算
            set(Calendar.MINUTE,0)
            set(Calendar.SECOND,0)
            set(Calendar.MILLISECOND,0)
        }
        val futureTime = DayDiffUtil.toCalendar(item.date)
        val diff = DayDiffUtil.daysBetween(futureTime, today)
        // The sign is dropped, so a note three days ago and one three days ahead both show "3".
        binding.days.text = abs(diff).toString()
    }

    class ViewHolder(itemView: View) :
        BaseViewHolder(itemView) {
        val binding = ToolItemGoodDayNoteGridBinding.bind(itemView)
    }
}
