/*
 * Lists TitleImgUrl entries as title and content rows, tinted with colours that come from the
 * NewCVViewData passed to the constructor. Every row reads the same viewData for its title,
 * content and copy-button colours. Taps on the copy view reach the host through the child-click
 * listener.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.NewCVViewData
import com.torrerix.tool.data.TitleImgUrl
import com.torrerix.tool.databinding.ToolItemNewCVAdapterBinding

class NewCVAdapter(val viewData: NewCVViewData) :
    BaseQuickAdapter<TitleImgUrl, NewCVAdapter.ViewHolder>(
        R.layout.tool_item_new_c_v_adapter
    ) {
    override fun convert(holder: ViewHolder, item: TitleImgUrl) {
        val binding = holder.binding
        binding.title.text = item.type
        binding.content.text = item.url
        // Each colour string is parsed again on every bind. A malformed value makes
        // Color.parseColor throw, and the row then fails to bind.
        binding.title.setTextColor(Color.parseColor(viewData.titleColor))
        binding.content.setTextColor(Color.parseColor(viewData.contentColor))
        binding.copy.setTextColor(Color.parseColor(viewData.copyTextColor))
        binding.copy.setBackgroundColor(Color.parseColor(viewData.copyBgColor))
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemNewCVAdapterBinding.bind(view)
    }

    init {
        addChildClickViewIds(R.id.copy)
    }
}
