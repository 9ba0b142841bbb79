/*
 * Binds FuKangDrugTipData rows to date and time labels plus a sentence that wraps the item's name
 * and much value in decrypted fixed text. Taps on the del view go to the adapter's item-child
 * click listener.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.FuKangDrugTipData
import com.torrerix.tool.databinding.ToolItemFuKangDrugTipBinding
import unnamed.StringCipher

class FuKangDrugTipAdapter :
    BaseQuickAdapter<FuKangDrugTipData, FuKangDrugTipAdapter.ViewHolder>(
        R.layout.tool_item_fu_kang_drug_tip
    ) {
    class ViewHolder(view: View): BaseViewHolder(view){
        val binding = ToolItemFuKangDrugTipBinding.bind(view)
    }

    init {
        addChildClickViewIds(R.id.del)
    }

    override fun convert(holder: ViewHolder, item: FuKangDrugTipData) {
        val binding = holder.binding
        binding.date.text = item.date
        binding.time.text = item.time
        // The text is built in order: decrypted prefix, name, decrypted separator, then much.
        binding.text.text = "${StringCipher.decrypt("")}${item.name}${StringCipher.decrypt("")}${item.much}"
    }

}
