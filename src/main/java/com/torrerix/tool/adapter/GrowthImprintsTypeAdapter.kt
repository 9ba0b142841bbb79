/*
 * Shows a list of type labels, one string per row. Every row also gets the same image, taken from
 * the viewData passed to the constructor.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.R
import com.torrerix.tool.data.GrowthImprintsView2Data
import com.torrerix.tool.databinding.ToolItemGrowthImprintsTypeBinding

class GrowthImprintsTypeAdapter(val viewData: GrowthImprintsView2Data) :
    BaseQuickAdapter<String, GrowthImprintsTypeAdapter.ViewHolder>(R.layout.tool_item_growth_imprints_type) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemGrowthImprintsTypeBinding.bind(view)
    }

    override fun convert(holder: ViewHolder, item: String) {
        val binding = holder.binding
        // The image URL comes from viewData and not from the row item, so all rows load the same
        // image into their root view.
        GlideUtils.loadImage(viewData.itemImgUrl, binding.root)
        binding.type.text = item
    }

}
