/*
 * Shows sticker image URLs in a list and outlines the selected row. The two setters change the
 * selection or the outline colour and then redraw every row, so convert can work out again which
 * row gets the stroke.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.databinding.ToolItemRedPacketStickerBinding
import unnamed.ImageLoader3
import unnamed.StringDecoder

class RedPacketStickerAdapter :
    BaseQuickAdapter<String, RedPacketStickerAdapter.StickerViewHolder>(R.layout.tool_item_red_packet_sticker) {

    /**
     * Index of the row that gets the coloured stroke; the first row is selected at start.
     */
    private var selectedPosition = 0
    /**
     * Colour string passed to Color.parseColor for the selected row's stroke.
     */
    private var strokeColor = StringDecoder.decryptString("")

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    fun setStrokeColor(color: String) {
        strokeColor = color
        notifyDataSetChanged()
    }

    class StickerViewHolder(view: View) : BaseViewHolder(view) {
        val binding: ToolItemRedPacketStickerBinding =
            ToolItemRedPacketStickerBinding.bind(view)
    }

    override fun convert(holder: StickerViewHolder, item: String) {
        val binding = holder.binding
        ImageLoader3.with(context.applicationContext).load(item).into(binding.itemIv)
        // The check uses layoutPosition, so the highlight follows the row's current place. Every
        // other row gets stroke colour 0, which is fully transparent.
        if (selectedPosition == holder.layoutPosition) {
            binding.itemBg.setStrokeColor(Color.parseColor(strokeColor))
        } else {
            binding.itemBg.setStrokeColor(0)
        }
    }
}
