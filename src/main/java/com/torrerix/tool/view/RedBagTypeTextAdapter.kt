/*
 * Binds strings into rounded 36dp-tall text rows and highlights one selected row. The selected row
 * uses viewData.themeColor as its background, while other rows get fixed colors.
 * setSelectedPosition stores the position and redraws every row.
 */
package com.torrerix.tool.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.tool.R
import com.torrerix.tool.databinding.ToolItemMoneyRecordDateBinding
import unnamed.StringCipher

class RedBagTypeTextAdapter(val viewData: BaseJsonViewData) :
    BaseQuickAdapter<String, RedBagTypeTextAdapter.ViewHolder>(R.layout.tool_item_money_record_date) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding: ToolItemMoneyRecordDateBinding = ToolItemMoneyRecordDateBinding.bind(view)
    }

    /**
     * Converts dp to pixels using the display density and truncates the result; e.g. 36dp at
     * density 3.0 gives 108px.
     */
    fun dpToPx(dp: Int, context: Context): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()
    }

    //当前选中项的位置
    private var selectedPosition: Int = -1

    /**
     * notifyDataSetChanged rebinds all rows, which clears the old highlight as well as drawing the
     * new one.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    @SuppressLint("DefaultLocale")
    override fun convert(holder: ViewHolder, item: String) {
        holder.binding.text.text = item
        holder.binding.text.setRadius(18f)
        val layoutParams = holder.binding.text.layoutParams
        layoutParams.height = dpToPx(36, context)
        holder.binding.text.layoutParams = layoutParams

        // Compares layoutPosition with the stored position; both colors are set in each branch so
        // recycled rows drop stale styling.
        if (holder.layoutPosition == selectedPosition) {
            // themeColor must parse with Color.parseColor, or binding the selected row throws.
            holder.binding.text.setBackgroundColor(android.graphics.Color.parseColor(viewData.themeColor)) // 选中项的背景颜色
            holder.binding.text.setTextColor(android.graphics.Color.parseColor(StringCipher.decryptString(""))) // 选中项的文字颜色
        } else {
            holder.binding.text.setBackgroundColor(android.graphics.Color.parseColor(StringCipher.decryptString(""))) // 其他项的背景颜色
            holder.binding.text.setTextColor(android.graphics.Color.parseColor(StringCipher.decryptString(""))) // 其他项的文字颜色
        }
    }
}
