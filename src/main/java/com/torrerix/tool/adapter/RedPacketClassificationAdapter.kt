/*
 * Shows a grid or list of red-packet category images. Each item pairs a RedPacketType with an
 * image URL, and convert loads only the URL into the row's image view.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.RedPacketData
import com.torrerix.tool.databinding.ToolItemRedPacketClassificationBinding
import unnamed.ImageLoader3

class RedPacketClassificationAdapter :
    BaseQuickAdapter<Pair<RedPacketData.RedPacketType, String>, RedPacketClassificationAdapter.ClassificationViewHolder>(R.layout.tool_item_red_packet_classification) {

    class ClassificationViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemRedPacketClassificationBinding.bind(view)
    }

    /**
     * item.first, the RedPacketType, is not drawn here; only item.second is used, as the image
     * URL.
     */
    override fun convert(holder: ClassificationViewHolder, item: Pair<RedPacketData.RedPacketType, String>) {
        // The image is loaded with the application context, not the row's own context.
        ImageLoader3.with(context.applicationContext)
                .load(item.second)
                .into(holder.binding.imageView)
    }
}
