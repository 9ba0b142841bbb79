/*
 * Works like HorizontalRedPacketAdapter but inflates the small red-packet layout; each
 * RedPacketListData still becomes one image loaded from redPacketUrl.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.RedPacketListData
import com.torrerix.tool.databinding.ToolItemHorizontalRedPacketBinding
import unnamed.ImageLoader

class HorizontalRedPacketAdapterSmall :
    BaseQuickAdapter<RedPacketListData, HorizontalRedPacketAdapterSmall.RedPacketViewHolder>(
        R.layout.tool_item_horizontal_red_packet_small
    ) {

    override fun convert(
        holder: HorizontalRedPacketAdapterSmall.RedPacketViewHolder,
        item: RedPacketListData
    ) {
        with(holder.binding) {
            ImageLoader.with(context.applicationContext).load(item.redPacketUrl).into(image)
        }
    }

    class RedPacketViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * Binds the small layout with ToolItemHorizontalRedPacketBinding, so bind throws if that
         * layout lacks a view the binding requires, such as image.
         */
        val binding = ToolItemHorizontalRedPacketBinding.bind(view)
    }
}
