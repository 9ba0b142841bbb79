/*
 * Shows FuKangLiveData items as rows with a title and a content text in the
 * tool_item_fu_kang_live_live layout. The base adapter inflates that layout, builds a ViewHolder
 * and calls convert once for each bound row.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.FuKangLiveData
import com.torrerix.tool.databinding.ToolItemFuKangLiveLiveBinding

class FuKangLiveDetailedAdapter :
    BaseQuickAdapter<FuKangLiveData, FuKangLiveDetailedAdapter.ViewHolder>(R.layout.tool_item_fu_kang_live_live) {

    override fun convert(holder: ViewHolder, item: FuKangLiveData) {
        holder.binding.title.text = item.title
        holder.binding.content.text = item.content
    }

    class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        /**
         * The binding is created once per holder, so later rebinds reuse the same view references.
         */
        val binding: ToolItemFuKangLiveLiveBinding = ToolItemFuKangLiveLiveBinding.bind(itemView)
    }
}
