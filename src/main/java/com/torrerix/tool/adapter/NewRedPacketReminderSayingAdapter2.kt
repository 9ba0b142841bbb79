/*
 * Binds SayingBlessData content into rows and sets each collect label by whether the item is in a
 * separately supplied list. The host passes that list through setSayings, and the adapter then
 * rebinds every row so the labels follow the new membership. Copy and collect taps reach the host
 * as child clicks.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.SayingBlessData
import com.torrerix.tool.databinding.ToolItemNewRedPacketReminderSaying2Binding
import unnamed.StringCipher
import java.util.ArrayList

class NewRedPacketReminderSayingAdapter2(

    ) :
    BaseQuickAdapter<SayingBlessData, NewRedPacketReminderSayingAdapter2.ViewHolder>(
        R.layout.tool_item_new_red_packet_reminder_saying2
    ) {
    /**
     * The list starts empty, so until setSayings is called every row takes the not-contained
     * branch.
     */
    private var sayings: List<SayingBlessData> = ArrayList()

    fun setSayings(list: List<SayingBlessData>) {
        sayings = list
        // Membership is read only in convert, so without this full refresh the visible rows would
        // keep stale labels.
        notifyDataSetChanged()
    }

    override fun convert(holder: ViewHolder, item: SayingBlessData) {
        val binding = holder.binding
        binding.content.text = item.content
        // contains compares with equals, so whether an item matches depends on how SayingBlessData
        // defines equality.
        if (sayings.contains(item)) {
            binding.collect.text = StringCipher.decrypt("")
        } else {
            binding.collect.text = StringCipher.decrypt("")
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemNewRedPacketReminderSaying2Binding.bind(view)
    }

    init {
        addChildClickViewIds(R.id.copy, R.id.collect)
    }
}
