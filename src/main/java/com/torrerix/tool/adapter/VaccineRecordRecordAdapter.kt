/*
 * Binds each vaccine record's name, location and date into a row, copying the three fields from
 * the item with no logic that depends on position.
 */
package com.torrerix.tool.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.VaccineRecordData
import com.torrerix.tool.databinding.ToolItemVaccineRecordRecordBinding

class VaccineRecordRecordAdapter :
    BaseQuickAdapter<VaccineRecordData, VaccineRecordRecordAdapter.ViewHolder>(R.layout.tool_item_vaccine_record_record) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding: ToolItemVaccineRecordRecordBinding = ToolItemVaccineRecordRecordBinding.bind(view)
    }

    /**
     * Every field is set on each bind because recycled holders would otherwise keep the previous
     * record's text.
     */
    override fun convert(holder: ViewHolder, item: VaccineRecordData) {
        holder.binding.apply {
            name.text = item.name
            location.text = item.location
            date.text = item.date
        }
    }
}
