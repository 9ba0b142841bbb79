/*
 * Lists items whose isFinished image shows the check or uncheck picture according to item.state,
 * along with the title. The check view takes the theme color and the row takes docColor. Taps on
 * isFinished and check reach BaseQuickAdapter's child-click listener, so toggling is done by the
 * caller.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.FamilySafeListData
import com.torrerix.tool.data.FamilySafeListViewData
import com.torrerix.tool.databinding.ToolItemFamilySafeListBinding
import unnamed.ImageLoader

class FamilySafeListAdapter(val viewData: FamilySafeListViewData) :
    BaseQuickAdapter<FamilySafeListData, FamilySafeListAdapter.ViewHolder>(R.layout.tool_item_family_safe_list, null) {

    init {
        // Both ids are registered so that taps on these views are reported as child clicks with
        // the row position.
        addChildClickViewIds(R.id.isFinished, R.id.check)
    }

    override fun convert(holder: ViewHolder, item: FamilySafeListData) {
        val binding = holder.binding
        // Only state 1 counts as finished. Any other value, including 0 or unknown codes, shows
        // the uncheck image.
        if (item.state == 1) {
            ImageLoader.with(context).load(viewData.checkUrl)
                .into(binding.isFinished)
        } else {
            ImageLoader.with(context).load(viewData.unCheckUrl)
                .into(binding.isFinished)
        }
        binding.title.text = item.title
        // Both colors are parsed again on every bind, and Color.parseColor throws if either string
        // is not a valid color.
        binding.check.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.root.setBackgroundColor(Color.parseColor(viewData.docColor))
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding: ToolItemFamilySafeListBinding = ToolItemFamilySafeListBinding.bind(view)
    }
}
