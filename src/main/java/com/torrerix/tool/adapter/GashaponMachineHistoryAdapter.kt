/*
 * Shows each MachineImgData as a row whose image is loaded from its url, with the down view tinted
 * by the theme color. Taps on the review and down views go to the adapter's item-child click
 * listener, which tells them apart by view id.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.GashaponMachineViewData
import com.torrerix.tool.data.MachineImgData
import com.torrerix.tool.databinding.ToolItemGashaponMachineHistoryBinding
import unnamed.ImageLoader

class GashaponMachineHistoryAdapter(val viewData: GashaponMachineViewData):
BaseQuickAdapter<MachineImgData, GashaponMachineHistoryAdapter.ViewHolder>(R.layout.tool_item_gashapon_machine_history) {

    init {
        addChildClickViewIds(R.id.review, R.id.down)
    }

    override fun convert(holder: ViewHolder, item: MachineImgData) {
        val binding = holder.binding
        ImageLoader.with(context)
            .load(item.url)
            .into(binding.img)
        // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException on
        // any other string, so themeColor must be in a form it accepts.
        binding.down.setBackgroundColor(Color.parseColor(viewData.themeColor))
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemGashaponMachineHistoryBinding.bind(view)
    }
}
