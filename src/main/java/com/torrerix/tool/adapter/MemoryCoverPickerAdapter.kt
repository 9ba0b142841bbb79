/*
 * Binds each string item as an image address loaded into its row's image view.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.databinding.ToolItemMemoryCoverPickerBinding
import unnamed.ImageLoader3

class MemoryCoverPickerAdapter :
    BaseQuickAdapter<String, MemoryCoverPickerAdapter.ViewHolder>(R.layout.tool_item_memory_cover_picker) {

    override fun convert(holder: ViewHolder, item: String) {
        // Only the image is bound, and this adapter registers no text or child clicks for its
        // rows.
        ImageLoader3.with(context).load(item).into(holder.binding.img)
    }


    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemMemoryCoverPickerBinding.bind(view)
    }
}
