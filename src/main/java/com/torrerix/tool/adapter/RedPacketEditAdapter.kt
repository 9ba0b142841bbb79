/*
 * Binds a list of RedPacketWorkShopData into the tool_item_red_packet_edit row, showing each
 * item's image and title. The view holder creates the generated view binding once per row, so
 * convert can reuse it on every rebind.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.RedPacketWorkShopData
import com.torrerix.tool.databinding.ToolItemRedPacketEditBinding
import unnamed.ImageLoader3

class RedPacketEditAdapter :
    BaseQuickAdapter<RedPacketWorkShopData, RedPacketEditAdapter.EditViewHolder>(R.layout.tool_item_red_packet_edit) {

    class EditViewHolder(view: View) : BaseViewHolder(view) {
        val binding: ToolItemRedPacketEditBinding = ToolItemRedPacketEditBinding.bind(view)
    }

    override fun convert(holder: EditViewHolder, item: RedPacketWorkShopData) {
        holder.binding.run {
            // A blank URL leaves itemIv as it is, and no image load is started.
            if (item.imgUrl.isNotBlank()) {
                ImageLoader3.with(context.applicationContext).load(item.imgUrl).into(itemIv)
            }
            title.text = item.title
        }
    }

}
