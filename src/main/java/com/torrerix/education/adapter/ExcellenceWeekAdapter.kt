/*
 * Shows one label per week entry, with item.day as its text, and highlights the entry at the
 * selected position with a different month background. setSelectedPosition stores the position and
 * redraws all rows, which also clears the previous highlight.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.ExcellenceWeekData
import com.torrerix.education.databinding.EducationItemExcellenceCalendarBinding

import unnamed.StringCipher

class ExcellenceWeekAdapter :
    BaseQuickAdapter<ExcellenceWeekData, ExcellenceWeekAdapter.ExcellenceWeekViewHolder>(R.layout.education_item_excellence_calendar) {
    class ExcellenceWeekViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemExcellenceCalendarBinding.bind(view)
    }

    /**
     * -1 matches no row, so nothing is highlighted until a position is set.
     */
    private var selectedPosition = -1

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: ExcellenceWeekViewHolder, item: ExcellenceWeekData) {
        // Compared with layoutPosition, so the highlight follows the current on-screen order.
        if (selectedPosition == holder.layoutPosition) {
            holder.binding.month.setBackgroundColor(Color.parseColor(StringCipher.dS("")))
        } else {
            holder.binding.month.setBackgroundColor(Color.parseColor(StringCipher.dS("")))
        }
        holder.binding.month.text = item.day.toString()
    }
}
