/*
 * Lists integer counts as rows, each showing the number, a progress bar scaled against a shared
 * maximum, and a label and icon chosen by row position. Colours come from the HappyRecordViewData
 * passed in, and setMaxCount must be called whenever the largest count changes so every bar is
 * rescaled.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.HappyRecordViewData
import com.torrerix.tool.databinding.ToolItemHappyRecordTotalBinding
import unnamed.ImageLoader
import unnamed.decryptor

class HappyRecordTotalTaskAdapter(val viewData: HappyRecordViewData) :
    BaseQuickAdapter<Int, HappyRecordTotalTaskAdapter.ViewHolder>(R.layout.tool_item_happy_record_total) {
    /**
     * Denominator for every row's progress; stays zero until setMaxCount runs.
     */
    private var maxCount = 0


    fun setMaxCount(count: Int) {
        maxCount = count
        // Rebinds all rows, since each bar's fraction depends on this maximum.
        notifyDataSetChanged()
    }


    override fun convert(holder: ViewHolder, item: Int) {
        val binding = holder.binding
        // Color.parseColor throws IllegalArgumentException on an unparseable string, so docColor
        // and themeColor must hold valid colours.
        binding.root.setBackgroundColor(Color.parseColor(viewData.docColor))
        binding.progress.setFgColor(Color.parseColor(viewData.themeColor))
        binding.amount.text = "$item"
        // Avoids dividing by zero; with maxCount 8, a count of 2 fills the bar to 0.25.
        if (maxCount == 0) {
            binding.progress.setProgress(0f)
        } else {
            binding.progress.setProgress(item.toFloat() / maxCount)
        }
        // Each row position has its own label and icon
        when (holder.layoutPosition) {
            // Only positions 0 to 4 set a label and icon; any other position leaves them as they
            // were.
            0 -> {
                binding.type.text = "".decryptor()
                ImageLoader.with(context)
                    .load("".decryptor())
                    .into(binding.icon)
            }

            1 -> {
                binding.type.text = "".decryptor()
                ImageLoader.with(context)
                    .load("".decryptor())
                    .into(binding.icon)
            }

            2 -> {
                binding.type.text = "".decryptor()
                ImageLoader.with(context)
                    .load("".decryptor())
                    .into(binding.icon)
            }

            3 -> {
                binding.type.text = "".decryptor()
                ImageLoader.with(context)
                    .load("".decryptor())
                    .into(binding.icon)
            }

            4 -> {
                binding.type.text = "".decryptor()
                ImageLoader.with(context)
                    .load("".decryptor())
                    .into(binding.icon)
            }
        }
    }


    class ViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * Created once per holder so convert reuses the same binding.
         */
        val binding = ToolItemHappyRecordTotalBinding.bind(view)
    }
}
