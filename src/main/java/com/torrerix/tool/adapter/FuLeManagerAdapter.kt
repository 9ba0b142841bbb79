/*
 * Lists HealthyData entries with a date and three readings, height, low and sugar. Each reading is
 * shown as a level label and tinted with a level color. Both lookups take the same level number,
 * so a reading's text and its color come from the same case. Each row's del view is registered for
 * child clicks, so the owner can remove entries.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.HealthyData
import com.torrerix.tool.databinding.ToolItemFuLeManagerBinding
import unnamed.StringCipher

class FuLeManagerAdapter :
    BaseQuickAdapter<HealthyData, FuLeManagerAdapter.ViewHolder>(R.layout.tool_item_fu_le_manager) {

    init {
        addChildClickViewIds(R.id.del)
    }

    /**
     * Maps a level number from 1 to 5 to a color string for Color.parseColor. Any other number
     * takes the else branch.
     */
    private fun getLevelColor(number: Int): String {
        return when (number) {
            1 -> StringCipher.decryptString("")
            2 -> StringCipher.decryptString("")
            3 -> StringCipher.decryptString("")
            4 -> StringCipher.decryptString("")
            5 -> StringCipher.decryptString("")
            else -> ""
        }
    }

    /**
     * Maps the same levels from 1 to 5 to display text, matching getLevelColor case for case. For
     * example, a reading of 3 gets its text and its color from the two cases numbered 3.
     */
    private fun getLevelText(number: Int): String {
        return when (number) {
            1 -> StringCipher.decryptString("")
            2 -> StringCipher.decryptString("")
            3 -> StringCipher.decryptString("")
            4 -> StringCipher.decryptString("")
            5 -> StringCipher.decryptString("")
            else -> ""
        }
    }

    override fun convert(holder: ViewHolder, item: HealthyData) {
        holder.binding.date.text = item.date
        holder.binding.height.text = getLevelText(item.height)
        holder.binding.low.text = getLevelText(item.low)
        holder.binding.sugar.text = getLevelText(item.sugar)

        // The colors are set after the texts for the same three fields, so each field's color
        // matches its label.
        holder.binding.height.setTextColor(Color.parseColor(getLevelColor(item.height)))
        holder.binding.low.setTextColor(Color.parseColor(getLevelColor(item.low)))
        holder.binding.sugar.setTextColor(Color.parseColor(getLevelColor(item.sugar)))
    }

    class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val binding = ToolItemFuLeManagerBinding.bind(itemView)
    }
}
