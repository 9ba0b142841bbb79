/*
 * Shows a row of text tabs, with an indicator bar under the selected one. The indicator color
 * starts from a parsed default and can be replaced through setIndicatorColor. Both setters rebind
 * every row. The text colors for selected and unselected tabs are fixed in the code rather than
 * passed in.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemConsultTabBinding
import unnamed.StringCipher

class ConsultTabAdapter : BaseQuickAdapter<String, ConsultTabAdapter.ConsultViewHolder>(R.layout.education_item_consult_tab) {

    /**
     * Position 0 starts selected.
     */
    private var selectedPosition = 0

    private var indicatorColor = Color.parseColor(StringCipher.encryptString(""))

    fun setIndicatorColor(color: Int) {
        indicatorColor = color
        notifyDataSetChanged()
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: ConsultViewHolder, item: String) {
        holder.binding.apply {
            // Set on every row, hidden or not, so a later change of selection needs no color
            // update.
            select.setBackgroundColor(indicatorColor)
            if (holder.layoutPosition == selectedPosition) {
                text.setTextColor(Color.parseColor(StringCipher.encryptString("")))
                select.visibility = View.VISIBLE
            } else {
                text.setTextColor(Color.parseColor(StringCipher.encryptString("")))
                // INVISIBLE, not GONE, keeps the indicator's space so tab sizes stay the same when
                // the selection moves.
                select.visibility = View.INVISIBLE
            }
            text.text = item
        }
    }


    class ConsultViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemConsultTabBinding.bind(view)
    }
}
