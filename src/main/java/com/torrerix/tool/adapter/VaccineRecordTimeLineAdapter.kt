/*
 * Draws vaccine records as a timeline. The circle outline and connecting line take the theme color
 * from the VaccineRecordViewData passed in at construction, and each row shows the record's name
 * and date.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.VaccineRecordData
import com.torrerix.tool.data.VaccineRecordViewData
import com.torrerix.tool.databinding.ToolItemVaccineRecordTimeLineBinding

class VaccineRecordTimeLineAdapter(val viewData: VaccineRecordViewData) :
    BaseQuickAdapter<VaccineRecordData, VaccineRecordTimeLineAdapter.ViewHolder>(R.layout.tool_item_vaccine_record_time_line) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding: ToolItemVaccineRecordTimeLineBinding =
            ToolItemVaccineRecordTimeLineBinding.bind(view)
    }

    override fun convert(holder: ViewHolder, item: VaccineRecordData) {
        holder.binding.apply {
            // themeColor is parsed again on every bind for both the circle and the line. It must
            // be a string Color.parseColor accepts, or binding throws.
            circle.setStrokeColor(Color.parseColor(viewData.themeColor))
            line.setBackgroundColor(Color.parseColor(viewData.themeColor))
            name.text = item.name
            date.text = item.date
        }
    }
}
