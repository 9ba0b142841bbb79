/*
 * Shows each card's image with a cancel control tinted in the theme color. Taps on the image and
 * on the cancel control are sent to the adapter's item-child click listener.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.CardData
import com.torrerix.tool.data.CreationCenterViewData
import com.torrerix.tool.databinding.ToolItemCreationCenterImgBinding

import unnamed.ImageLoader3

class CreationCenterImgAdapter(val viewData: CreationCenterViewData) :
    BaseQuickAdapter<CardData, CreationCenterImgAdapter.ViewHolder>(R.layout.tool_item_creation_center_img) {
    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemCreationCenterImgBinding.bind(view)
    }

    init {
        // These ids route taps to the child click listener instead of handling them in convert.
        addChildClickViewIds(R.id.img, R.id.cancel)
    }

    override fun convert(holder: ViewHolder, item: CardData) {
        // Inside apply, this is the card's url string and is passed straight to the image loader.
        item.url.apply {
            ImageLoader3
                .with(holder.itemView.context)
                .load(this)
                .into(holder.binding.img)
        }
        // Tinted on every bind, so every row follows the themeColor in viewData.
        holder.binding.cancel.setBackgroundColor(Color.parseColor(viewData.themeColor))
    }

}
