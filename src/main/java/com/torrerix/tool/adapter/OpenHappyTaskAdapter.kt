/*
 * Binds one task row with its name, a priority label colored by level, and a delete icon. It
 * enlarges the text when the shared view data asks for big text. Both the delete view and the row
 * container are registered for child clicks, so one listener receives taps on either and must tell
 * them apart by view id.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.OpenHappyCalendarViewData
import com.torrerix.tool.data.OpenHappyTaskData
import com.torrerix.tool.databinding.ToolItemOpenHappyTaskBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

/**
 *
 * 任务
 *
 */
internal class OpenHappyTaskAdapter(
    val viewData: OpenHappyCalendarViewData
) : BaseQuickAdapter<OpenHappyTaskData, OpenHappyTaskAdapter.ViewHolder>(R.layout.tool_item_open_happy_task) {

    init {
        addChildClickViewIds(R.id.del, R.id.container)
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {

        val binding = ToolItemOpenHappyTaskBinding.bind(view)
    }

    override fun convert(holder: ViewHolder, item: OpenHappyTaskData) {

        holder.binding.apply {
            taskName.text = item.taskName
            // Only isBig == 1 changes the sizes; any other value keeps the text sizes the layout
            // defines.
            if (viewData.isBig == 1) {
                taskName.textSize = 16f
                level.textSize = 16f
            }
            // Levels 0, 1 and 2 each map to their own label text and color; any other level sets
            // neither.
            when (item.level) {
                0 -> {
                    level.text = StringCipher.decryptString("")
                    level.setTextColor(Color.parseColor(StringCipher.decryptString("")))
                }
                1 -> {
                    level.text = StringCipher.decryptString("")
                    level.setTextColor(Color.parseColor(StringCipher.decryptString("")))
                }
                2 -> {
                    level.text = StringCipher.decryptString("")
                    level.setTextColor(Color.parseColor(StringCipher.decryptString("")))
                }
            }

            ImageLoader3.with(context).load(StringCipher.decryptString("")).into(delete)

        }

    }
}
