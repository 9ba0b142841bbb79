/*
 * Lists drink records, and the row at layout position 0 serves as an add entry. That row shows
 * viewData.addIcon and hides its amount. Every other row shows the record's icon from
 * item.icon.url and its ml value followed by a suffix from StringCipher.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.DailyDrinkWaterRecordData
import com.torrerix.tool.data.DailyDrinkWaterViewData
import com.torrerix.tool.databinding.ToolItemDailyDrinkWaterRecordBinding
import unnamed.ImageLoader
import unnamed.StringCipher

class DailyDrinkWaterRecordAdapter(val viewData: DailyDrinkWaterViewData) :
    BaseQuickAdapter<DailyDrinkWaterRecordData,
            DailyDrinkWaterRecordAdapter.ViewHolder>(R.layout.tool_item_daily_drink_water_record, null) {

    override fun convert(holder: ViewHolder, item: DailyDrinkWaterRecordData) {
        val binding = holder.binding
        // The first row also takes its label from the list's first record, so that element
        // supplies the add entry's text.
        binding.text.text = item.icon.type
        binding.ml.text = "${item.ml}${StringCipher.decryptString("")}"
        if (holder.layoutPosition == 0) {
            // The ml text is still set on this row. INVISIBLE hides it but keeps its space, so the
            // row lines up with the others.
            binding.ml.visibility = View.INVISIBLE
            ImageLoader
                .with(context).load(viewData.addIcon)
                .into(binding.icon)
        } else {
            // Set explicitly because a recycled holder may last have been bound at position 0 and
            // still be hidden.
            binding.ml.visibility = View.VISIBLE
            ImageLoader.with(context).load(item.icon.url).into(binding.icon)
        }
    }


    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding: ToolItemDailyDrinkWaterRecordBinding = ToolItemDailyDrinkWaterRecordBinding.bind(view)
    }
}
