/*
 * Loads each template image URL into the single ImageView of the tool_item_red_packet_template
 * row. The holder creates the view binding once. convert only starts the image load, and it passes
 * the application context rather than a view's context.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.databinding.ToolItemRedPacketTemplateBinding
import unnamed.ImageLoader3

class RedPacketTemplateAdapter :
    BaseQuickAdapter<String, RedPacketTemplateAdapter.TemplateViewHolder>(R.layout.tool_item_red_packet_template) {

    class TemplateViewHolder(view: View) : BaseViewHolder(view) {
        val binding: ToolItemRedPacketTemplateBinding =
            ToolItemRedPacketTemplateBinding.bind(view)
    }

    override fun convert(holder: TemplateViewHolder, item: String) {
        val binding = holder.binding
        ImageLoader3.with(context.applicationContext).load(item).into(binding.iv)
    }
}
