/*
 * Binds one record row: its name, its amount, a type label and a delete icon image. The label's
 * text and color come from StringCipher, with one set for type 1 and another for type 0. The
 * delete view is registered for child clicks in init, so taps on it reach the adapter's
 * child-click listener together with the row position.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.OpenHappyCalendarRecordData
import com.torrerix.tool.databinding.ToolItemOpenHapptCalenderRecordBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

/**
 *
 * 记录
 *
 */
internal class OpenHappyCalendarRecordAdapter :
    BaseQuickAdapter<OpenHappyCalendarRecordData, OpenHappyCalendarRecordAdapter.ViewHolder>(R.layout.tool_item_open_happt_calender_record) {

    init {
        addChildClickViewIds(R.id.del)
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {

        val binding = ToolItemOpenHapptCalenderRecordBinding.bind(view)
    }

    override fun convert(holder: ViewHolder, item: OpenHappyCalendarRecordData) {
        holder.binding.apply {
            redName.text = item.redName
            amount.text = item.amount.toString()
            // Only type 1 and type 0 set the label; any other value leaves the label view as it
            // is.
            if (item.type == 1) {
                type.text = StringCipher.decryptString("")
                type.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            } else if (item.type == 0 ) {
                type.text = StringCipher.decryptString("")
                type.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            }

            ImageLoader3
                .with(context)
                .load(StringCipher.decryptString(""))
                .into(del)

        }
    }
}
