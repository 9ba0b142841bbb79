/*
 * Displays a list of TitleImgUrl items as images by loading each item's url into the row's img
 * view.
 */
package com.torrerix.tool.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.TitleImgUrl
import com.torrerix.tool.databinding.ToolItemShowRedBagTypeBinding

import unnamed.ImageLoader3

class ShowRedBagTypeAdapter:
    BaseQuickAdapter<TitleImgUrl, ShowRedBagTypeAdapter.ViewHolder>(R.layout.tool_item_show_red_bag_type) {
    override fun convert(holder: ViewHolder, item: TitleImgUrl) {
        ImageLoader3.with(context).load(item.url).into(holder.binding.img)
    }

    class ViewHolder(view: View):BaseViewHolder(view) {
        /**
         * The view binding is created once for each holder, so convert only has to load the image.
         */
        val binding = ToolItemShowRedBagTypeBinding.bind(view)
    }
}
