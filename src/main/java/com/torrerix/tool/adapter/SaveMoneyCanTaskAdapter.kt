/*
 * Binds each savings task to a row that shows its name, end time and level, and tints the give-up
 * and finish buttons with the colors from viewData. The code value passed at construction decides,
 * for every row, whether the give-up button is shown.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.SaveMoneyCanViewData
import com.torrerix.tool.data.SaveMoneyTaskData
import com.torrerix.tool.databinding.ToolItemSaveMoneyCanTaskBinding

import unnamed.StringCipher

class SaveMoneyCanTaskAdapter(
    val viewData: SaveMoneyCanViewData,
    val code: Int
) : BaseQuickAdapter<SaveMoneyTaskData, SaveMoneyCanTaskAdapter.ViewHolder>(
    R.layout.tool_item_save_money_can_task
) {
    init {
        // Registering these ids sends taps on the two buttons to the adapter's child click
        // listener instead of the row click.
        addChildClickViewIds(R.id.finish, R.id.giveUp)
    }

    override fun convert(holder: ViewHolder, item: SaveMoneyTaskData) {
        holder.binding.apply {
            container.setText(item.taskName)
            date.setText(item.endTime+StringCipher.decrypt(""))
            level.setText(viewData.tag+StringCipher.decrypt("")+item.level)

            // Color.parseColor throws IllegalArgumentException when docColor or themeColor is not
            // a parseable color string.
            giveUp.setBackgroundColor(Color.parseColor(viewData.docColor))
            giveUp.setTextColor(Color.parseColor(viewData.themeColor))
            level.setTextColor(Color.parseColor(viewData.themeColor))
            finish.setBackgroundColor(Color.parseColor(viewData.themeColor))
            // Both branches set the visibility and the text because recycled holders keep whatever
            // the previous row set.
            if (code==2){
                giveUp.setVisibility(View.INVISIBLE)
                finish.setText(StringCipher.decrypt(""))
            }
            else{
                giveUp.setVisibility(View.VISIBLE)
                finish.setText(StringCipher.decrypt(""))
            }

        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemSaveMoneyCanTaskBinding.bind(view)
    }
}
