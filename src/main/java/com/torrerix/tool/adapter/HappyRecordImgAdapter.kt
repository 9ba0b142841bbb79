/*
 * Shows a list of image sources, each with a delete overlay. Taps on the registered child views go
 * to the adapter's child-click listener, which the hosting screen handles. One item value, matched
 * against a decoded string, hides the overlay.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.databinding.ToolItemHappyRecordImgBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class HappyRecordImgAdapter() : BaseQuickAdapter<String, HappyRecordImgAdapter.ViewHolder>(R.layout.tool_item_happy_record_img){

    init {
        // Only views with these ids report child clicks.
        addChildClickViewIds(R.id.del, R.id.icon)
    }

    class ViewHolder(view: View): BaseViewHolder(view) {
        val binding = ToolItemHappyRecordImgBinding.bind(view)
    }

    override fun convert(holder: ViewHolder, item: String) {
        val bind = holder.binding
        // Both branches set visibility, so recycled holders don't keep another row's overlay
        // state.
        if(item == StringCipher.decode("")){
            bind.deleteImage.visibility = View.INVISIBLE
        }else{
            bind.deleteImage.visibility = View.VISIBLE
        }
        // The item string itself is the load source for the main image.
        ImageLoader3.with(context).load(item).into(bind.iconImage)
        ImageLoader3.with(context).load(StringCipher.decode("")).into(bind.deleteImage)
    }
}
