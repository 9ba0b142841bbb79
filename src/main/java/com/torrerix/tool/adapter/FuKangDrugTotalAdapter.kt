/*
 * Binds FuKangDrugTipData rows to date and time labels, a sentence built from decrypted fixed text
 * around the item's name and much value, and a state badge. State 1 and state -1 each give the
 * badge its own decrypted label and background color.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.FuKangDrugTipData
import com.torrerix.tool.databinding.ToolItemFuKangDrugTotalBinding
import unnamed.StringCipher

class FuKangDrugTotalAdapter :
    BaseQuickAdapter<FuKangDrugTipData, FuKangDrugTotalAdapter.ViewHolder>(
        R.layout.tool_item_fu_kang_drug_total
    ) {
    class ViewHolder(view: View):BaseViewHolder(view){
        val binding = ToolItemFuKangDrugTotalBinding.bind(view)
    }

    override fun convert(holder: ViewHolder, item: FuKangDrugTipData) {
        val binding = holder.binding
        binding.date.text = item.date
        binding.time.text = item.time
        binding.text.text = "${StringCipher.decrypt("")}${item.name}${StringCipher.decrypt("")}${item.much}"
        // Any state other than 1 or -1 matches no branch, so the badge's text and background stay
        // as they were.
        when(item.state){
            1->{
                binding.state.apply {
                    text = StringCipher.decrypt("")
                    setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
                }
            }
            -1->{
                binding.state.apply {
                    text = StringCipher.decrypt("")
                    setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
                }
            }
        }
    }

}
