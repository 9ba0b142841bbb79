/*
 * Binds each string item as an image address, loading it through ImageLoader3 into the row's image
 * view.
 */
package com.torrerix.tool.view

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.databinding.ToolItemOpenHappyRedMallBinding
import unnamed.ImageLoader3

class OpenHappyRedMallAdapter :
    BaseQuickAdapter<String, OpenHappyRedMallAdapter.ViewHolder>(R.layout.tool_item_open_happy_red_mall) {
    override fun convert(holder: ViewHolder, item: String) {
        ImageLoader3.with(context).load(item).into(holder.binding.image)
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * Binds once per holder, so convert reuses the binding instead of looking up views.
         */
        val binding = ToolItemOpenHappyRedMallBinding.bind(view)
    }
}
