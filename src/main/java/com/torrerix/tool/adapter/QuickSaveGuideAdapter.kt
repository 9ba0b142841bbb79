/*
 * Lists QuickSaveGuideData entries, each showing its title next to a check view painted with the
 * theme colour from viewData. Taps on the check view are reported through the adapter's child
 * click listener.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.tool.R
import com.torrerix.tool.data.QuickSaveGuideData
import com.torrerix.tool.databinding.ToolItemQuickSaveGuideBinding

class QuickSaveGuideAdapter(val viewData: BaseJsonViewData) : BaseQuickAdapter<QuickSaveGuideData, QuickSaveGuideAdapter.ViewHolder>(R.layout.tool_item_quick_save_guide) {
    init {
        // This registration is what routes taps on R.id.check to the child click listener.
        addChildClickViewIds(R.id.check)
    }

    public override fun convert(holder: ViewHolder, item: QuickSaveGuideData) {
        holder.binding.apply {
            title.text = item.title
            // Every row gets the same theme colour, and parseColor throws if themeColor is not a
            // valid colour string.
            check.setBackgroundColor(Color.parseColor(viewData.themeColor))
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding: ToolItemQuickSaveGuideBinding = ToolItemQuickSaveGuideBinding.bind(view)
    }
}
