/*
 * Lists StateData records with their state text and formatted date. Each row's del view is
 * registered for child clicks, so the owner handles deletion through the base adapter's child
 * click listener.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.StateData
import com.torrerix.tool.databinding.ToolItemFuKangStateRecordMoreBinding
import unnamed.DateUtils2

class FuKangStateKidsMoreAdapter :
    BaseQuickAdapter<StateData, FuKangStateKidsMoreAdapter.ViewHolder>(R.layout.tool_item_fu_kang_state_record_more) {

    init {
        // Without this registration, taps on del would not reach the item child click listener.
        addChildClickViewIds(R.id.del)
    }

    override fun convert(holder: ViewHolder, item: StateData) {
        holder.binding.state.text = item.state
        // item.date holds a timestamp that DateUtils2 turns into display text.
        holder.binding.date.text = DateUtils2.formatTimestamp(item.date)
    }

    class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val binding = ToolItemFuKangStateRecordMoreBinding.bind(itemView)
    }
}
