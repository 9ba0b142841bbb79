/*
 * Lists month labels as text cells and highlights one selected cell. setSelectedPosition stores
 * the index and redraws every row. convert paints the row whose layout position matches with the
 * theme colour from viewData, and paints every other row with a fixed colour string.
 */
package com.torrerix.tool.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.tool.R
import com.torrerix.tool.databinding.ToolItemPregnancyDietPlanMonthBinding
import unnamed.StringCipher

class PregnancyDietPlanMonthAdapter(val viewData: BaseJsonViewData) : BaseQuickAdapter<String, PregnancyDietPlanMonthAdapter.ViewHolder>(R.layout.tool_item_pregnancy_diet_plan_month) {
    /**
     * The value -1 matches no layout position, so no cell is highlighted until setSelectedPosition
     * is called.
     */
    private var selectedPosition = -1

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // Every row is redrawn so the old and new selections both repaint. For example, moving the
        // selection from 1 to 3 rebinds row 1 with the plain colour and row 3 with the theme
        // colour.
        notifyDataSetChanged()
    }

    public override fun convert(holder: ViewHolder, item: String) {
        holder.binding.itemText.apply {
            text = item
            if (holder.layoutPosition == selectedPosition) {
                setBackgroundColor(Color.parseColor(viewData.themeColor))
            } else {
                // Color.parseColor throws IllegalArgumentException if the decrypted string is not
                // a valid colour.
                setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
            }
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding: ToolItemPregnancyDietPlanMonthBinding = ToolItemPregnancyDietPlanMonthBinding.bind(view)
    }
}
