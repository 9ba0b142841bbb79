/*
 * Shows one image per item by loading the item string straight into the row's root view with
 * ImageLoader3.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.databinding.ToolItemFuJiRedBagBinding
import unnamed.ImageLoader3

class FuJiRedBagAdapter : BaseQuickAdapter<String, FuJiRedBagAdapter.ViewHolder>(R.layout.tool_item_fu_ji_red_bag) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemFuJiRedBagBinding.bind(view)
    }

    override fun convert(holder: ViewHolder, item: String) {
        holder.binding.let {
            ImageLoader3.with(context).load(item).into(it.root)
        }
    }
}
