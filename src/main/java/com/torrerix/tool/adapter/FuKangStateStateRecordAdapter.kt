/*
 * Lists StateData records with their state text and formatted date, and tints each row's
 * background by which known state value the record holds.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.StateData
import com.torrerix.tool.databinding.ToolItemFuKangStateStateRecordBinding
import unnamed.DateUtils2
import unnamed.StringCipher

class FuKangStateStateRecordAdapter :
    BaseQuickAdapter<StateData, FuKangStateStateRecordAdapter.ViewHolder>(R.layout.tool_item_fu_kang_state_state_record) {

    override fun convert(holder: ViewHolder, item: StateData) {
        holder.binding.state.text = item.state
        holder.binding.date.text = DateUtils2.formatTimestamp(item.date)
        // The when compares item.state with each StringCipher label in turn and takes the first
        // one that matches. That case's color string is then parsed and used as the background. A
        // state that matches no label falls to the else color, so unknown states still get a
        // background. Rebinding sets the color again for every row, so a recycled view never keeps
        // a previous record's tint.
        holder.binding.root.setBackgroundColor(
            when (item.state) {
                StringCipher.decryptString("") -> Color.parseColor(
                    StringCipher.decryptString("")
                )

                StringCipher.decryptString("") -> Color.parseColor(
                    StringCipher.decryptString("")
                )

                StringCipher.decryptString("") -> Color.parseColor(
                    StringCipher.decryptString("")
                )

                StringCipher.decryptString("") -> Color.parseColor(
                    StringCipher.decryptString("")
                )

                else -> Color.parseColor(StringCipher.decryptString(""))
            }
        )
    }

    class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val binding = ToolItemFuKangStateStateRecordBinding.bind(itemView)
    }
}
