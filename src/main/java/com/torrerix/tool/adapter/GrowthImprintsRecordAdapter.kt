/*
 * Shows one growth record per row with its name, detail and date. It registers three child views
 * for clicks, so taps on the container, delete and edit views reach the adapter's child click
 * listener along with the row position.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.GrowthImprintsRecordData
import com.torrerix.tool.databinding.ToolItemGrowthImprintsRecordBinding
import unnamed.StringCipher

class GrowthImprintsRecordAdapter :
    BaseQuickAdapter<GrowthImprintsRecordData, GrowthImprintsRecordAdapter.ViewHolder>(R.layout.tool_item_growth_imprints_record) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemGrowthImprintsRecordBinding.bind(view)
    }

    /**
     * Registering the ids in init means every created row reports clicks on these views.
     */
    init {
        addChildClickViewIds(
            R.id.container,
            R.id.del,
            R.id.edit
        )
    }

    override fun convert(holder: ViewHolder, item: GrowthImprintsRecordData) {

        val binding = holder.binding
        // The name shown is a fixed StringCipher string with the record's name appended after it.
        binding.name.text = StringCipher.decryptString("") + item.name
        binding.detailed.text = item.detail
        binding.date.text = item.date
    }

}
