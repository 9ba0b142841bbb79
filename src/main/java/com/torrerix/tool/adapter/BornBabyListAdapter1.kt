/*
 * Binds baby entries into rows showing a name and a type label, and colours the label's background
 * according to which of three known type strings it matches.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.BornBabyListData
import com.torrerix.tool.databinding.ToolItemBornBabyList1Binding
import unnamed.decryptString

class BornBabyListAdapter1 : BaseQuickAdapter<BornBabyListData, BornBabyListAdapter1.ViewHolder>(
    R.layout.tool_item_born_baby_list1
) {

    /**
     * Parsed once when the adapter is built, so convert only indexes into this list.
     */
    private val colors = listOf(
        Color.parseColor("".decryptString()),
        Color.parseColor("".decryptString()),
        Color.parseColor("".decryptString())
    )

    override fun convert(holder: ViewHolder, item: BornBabyListData) {
        val binding = holder.binding
        binding.nameView.text = item.name
        binding.typeView.text = item.type
        // Branches are checked in order. A type that matches none of them falls back to the first
        // colour, the same one used for the first match.
        when (item.type) {
            "".decryptString() ->{
                binding.typeView.setBackgroundColor(colors[0])
            }
            "".decryptString() ->{
                binding.typeView.setBackgroundColor(colors[1])
            }
            "".decryptString() ->{
                binding.typeView.setBackgroundColor(colors[2])
            }
            else ->{
                binding.typeView.setBackgroundColor(colors[0])
            }
        }

    }


    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemBornBabyList1Binding.bind(view)
    }
}
