package com.ju.lang.web.page.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ju.lang.red.packet.R
import com.ju.lang.web.page.data.TorreRixPacketLuckItemData

/** The lucky-draw board: a square a prize, the middle one the draw button; the square the draw passes is lit. */
class TorreRixPacketLuckDrawAdapter(items: MutableList<TorreRixPacketLuckItemData>, private var highlighted: Int) :
    BaseQuickAdapter<TorreRixPacketLuckItemData, BaseViewHolder>(R.layout.jl_item_lottery, items) {

    fun highlightItem(index: Int) {
        highlighted = index
    }

    override fun convert(holder: BaseViewHolder, item: TorreRixPacketLuckItemData) {
        holder.setText(R.id.tv_amount, item.withdrawAmount.orEmpty())
            .setVisible(R.id.tv_draw, item.isMid == 1)
        holder.itemView.isSelected = holder.layoutPosition == highlighted
    }
}
