/*
 * Shows a list of scratch red bag entries, where each row is a single image loaded from the item's
 * imgUrl.
 */
package com.torrerix.tool.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.ScratchRedBagData
import com.torrerix.tool.databinding.ToolItemScratchRedBagCollectAndHistoryBinding

import unnamed.ImageLoader3

class ScratchRedBagCollectAndHistoryAdapter:
    BaseQuickAdapter<ScratchRedBagData, ScratchRedBagCollectAndHistoryAdapter.ViewHolder>(
    R.layout.tool_item_scratch_red_bag_collect_and_history
) {
    override fun convert(holder: ViewHolder, item: ScratchRedBagData) {
        // Only the image is bound, and the loader draws it into the binding's img view using the
        // adapter's context.
        ImageLoader3.with(context).load(item.imgUrl).into(holder.binding.img)
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemScratchRedBagCollectAndHistoryBinding.bind(view)
    }
}
