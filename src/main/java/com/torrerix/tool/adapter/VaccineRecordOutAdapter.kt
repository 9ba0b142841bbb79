/*
 * Lists vaccine records as rows showing a number, date, name and location. The first layout
 * position shows a fixed label instead of a number, so numbering starts at 1 on the second row.
 */
package com.torrerix.tool.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.VaccineRecordData
import com.torrerix.tool.databinding.ToolItemVaccinreRecordOutBinding

import unnamed.StringCipher

class VaccineRecordOutAdapter :
    BaseQuickAdapter<VaccineRecordData, VaccineRecordOutAdapter.ViewHolder>(R.layout.tool_item_vaccinre_record_out) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding: ToolItemVaccinreRecordOutBinding = ToolItemVaccinreRecordOutBinding.bind(view)
    }

    override fun convert(holder: ViewHolder, item: VaccineRecordData) {
        holder.binding.apply {
            // Because position 0 holds the label, each other row shows its own position, which is
            // the count of rows above it. For example, the row at position 3 shows "3".
            if (holder.layoutPosition == 0) {
                index.text = StringCipher.decrypt("")
            } else {
                index.text = "${holder.layoutPosition}"
            }
            date.text = item.date
            name.text = item.name
            location.text = item.location
        }
    }
}
