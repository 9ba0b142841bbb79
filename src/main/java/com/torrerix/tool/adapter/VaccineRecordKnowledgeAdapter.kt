/*
 * Binds each guide entry's title and content into a row with two text fields, copying them
 * straight from the item and keeping no state between rows.
 */
package com.torrerix.tool.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.QuickSaveGuideData
import com.torrerix.tool.databinding.ToolItemVaccineRecordKnowledgeBinding

class VaccineRecordKnowledgeAdapter : BaseQuickAdapter<QuickSaveGuideData, VaccineRecordKnowledgeAdapter.ViewHolder>(R.layout.tool_item_vaccine_record_knowledge) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * The binding wraps the view that is already inflated, so it is created once per holder
         * and reused when the holder is recycled.
         */
        val binding: ToolItemVaccineRecordKnowledgeBinding = ToolItemVaccineRecordKnowledgeBinding.bind(view)
    }

    override fun convert(holder: ViewHolder, item: QuickSaveGuideData) {
        holder.binding.apply {
            title.text = item.title
            content.text = item.content
        }
    }
}
