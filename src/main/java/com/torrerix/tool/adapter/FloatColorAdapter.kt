/*
 * Shows color swatches from color strings and marks one selected row. setSelectedPosition stores
 * the choice and redraws all rows, so the earlier mark is cleared.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.databinding.ToolItemFloatingColorBinding

class FloatColorAdapter : BaseQuickAdapter<String, FloatColorAdapter.ColorViewHolder>(R.layout.tool_item_floating_color) {

    /**
     * The value -1 matches no layout position, so nothing is marked until a selection is set.
     */
    private var selectedPosition = -1

    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: ColorViewHolder, item: String) {
        // Blank items stay invisible but keep their space, and they skip parseColor, which would
        // throw on them.
        holder.binding.root.visibility = if (item.isBlank()) View.INVISIBLE else View.VISIBLE

        if (!item.isBlank()) holder.binding.color.setBackgroundColor(Color.parseColor(item))
        holder.binding.group.visibility = if (selectedPosition == holder.layoutPosition && !item.isBlank()) View.VISIBLE else View.GONE
    }

    class ColorViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemFloatingColorBinding.bind(view)
    }
}
