/*
 * Shows each photo URL string in the rounded image of the shared photo item layout, loaded with
 * the application context. It has no visible flag and no click handling.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.databinding.ToolItemHappyPhotoIvBinding
import unnamed.ImageLoader3

class HappyPhotoIvAdapter : BaseQuickAdapter<String, HappyPhotoIvAdapter.IvViewHolder>(R.layout.tool_item_happy_photo_iv) {
    /**
     * Only roundImage is filled, and the layout's other image view is left as inflated.
     */
    override fun convert(holder: IvViewHolder, item: String) {
        ImageLoader3.load(context.applicationContext)
            .load(item)
            .into(holder.binding.roundImage)
    }

    class IvViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemHappyPhotoIvBinding.bind(view)
    }
}
