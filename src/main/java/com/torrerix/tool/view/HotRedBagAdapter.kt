/*
 * Grid adapter that loads each image URL string into its row's image view through ImageLoader3.
 */
package com.torrerix.tool.view

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.databinding.ToolItemHotRedBagBinding
import unnamed.ImageLoader3

class HotRedBagAdapter :
    BaseQuickAdapter<String, HotRedBagAdapter.RedPacketViewHolder>(R.layout.tool_item_hot_red_bag) {

    override fun convert(holder: RedPacketViewHolder, item: String) {
        holder.binding.let {
            ImageLoader3.with(context.applicationContext).load(item).into(it.image)
        }

    }

    /**
     * Used as the adapter's holder type, so convert gets this binding, which is created once per
     * inflated row and reused on later binds.
     */
    class RedPacketViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemHotRedBagBinding.bind(view)
    }
}
