/*
 * Renders each created item as an image with a review button and a download button. The download
 * button is tinted with the theme color from viewData. Clicks on the review and down views reach
 * the adapter's item-child click listener.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.tool.R
import com.torrerix.tool.data.CreateHappyDIYData
import com.torrerix.tool.databinding.ToolItemHappyCloseManagerBinding

import unnamed.ImageLoader3
import unnamed.StringCipher

class CreateHappyReviewAdapter(val viewData: BaseJsonViewData, val type: Int = 0) :
    BaseQuickAdapter<CreateHappyDIYData, CreateHappyReviewAdapter.ViewHolder>(
        R.layout.tool_item_happy_close_manager
    ) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemHappyCloseManagerBinding.bind(view)
    }

    init {
        // Registers these view ids with BaseQuickAdapter, so taps on them go to the child click
        // listener set on this adapter.
        addChildClickViewIds(R.id.review, R.id.down)
    }

    override fun convert(holder: ViewHolder, item: CreateHappyDIYData) {
        with(holder.binding) {
            // Button text comes from StringCipher.
            reviewButton.setText(StringCipher.decryptString(""))
            // Images load from bitUrl through the holder's context.
            ImageLoader3.with(context).load(item.bitUrl).into(image)
            downButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
        }
    }

}
