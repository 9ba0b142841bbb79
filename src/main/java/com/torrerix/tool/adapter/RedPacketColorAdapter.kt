/*
 * Shows colour swatches parsed from strings and rings the selected one with a border.
 * selectedPosition and selectedColor are shared by all rows. Each setter triggers a full refresh
 * so that convert repaints every swatch's selection group and border stroke.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.databinding.ToolItemRedPacketColorBinding
import unnamed.StringCipher

class RedPacketColorAdapter :
    BaseQuickAdapter<String, RedPacketColorAdapter.ColorViewHolder>(R.layout.tool_item_red_packet_color) {

    /**
     * Position 0 starts selected, so the first swatch is ringed before any choice is made.
     */
    private var selectedPosition = 0

    /**
     * One stroke colour, shared by the border of every row.
     */
    private var selectedColor = StringCipher.decryptString("") //边框颜色

    class ColorViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemRedPacketColorBinding.bind(view)
    }

    override fun convert(holder: RedPacketColorAdapter.ColorViewHolder, item: String) {
        holder.binding.run {
            // Only the row whose layout position matches shows the selection group; the rest are
            // hidden with GONE.
            if (selectedPosition == holder.layoutPosition) {
                selectGroup.visibility = View.VISIBLE
            } else {
                selectGroup.visibility = View.GONE
            }
            // Color.parseColor throws IllegalArgumentException when the string is not a colour it
            // can read, such as "#FF0000" or "red".
            colorSelect.setBackgroundColor(Color.parseColor(item))
            // The same parse rule applies to selectedColor, which every row redraws.
            border1.setStrokeColor(Color.parseColor(selectedColor))
        }
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    fun setSelectedColor(color: String) {
        selectedColor = color
        // A full refresh is needed because the border colour appears on every row.
        notifyDataSetChanged()
    }
}
