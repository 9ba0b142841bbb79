/*
 * Shows selectable options for adding an account book, each with an icon, a label and a selection
 * overlay. Callers set the selected position and a text color; either setter rebinds every row, so
 * only the row whose layout position matches shows the selected style.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.AccountBooksAddData
import com.torrerix.tool.databinding.ToolItemAccountBooksAddBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

/**
 * 添加账本的选项适配器
 */
class AccountBooksAddAdapter : BaseQuickAdapter<AccountBooksAddData, AccountBooksAddAdapter.AddViewHolder>(R.layout.tool_item_account_books_add) {

    /**
     * -1 matches no row, so nothing is selected until setSelectedPosition is called.
     */
    private var selectedPosition = -1
    private var selectedColor = StringCipher.decryptString("")

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    /**
     * The value must be a string Color.parseColor accepts, otherwise binding the selected row
     * throws.
     */
    fun setSelectedColor(color: String) {
        this.selectedColor = color
        notifyDataSetChanged()
    }

    override fun convert(holder: AddViewHolder, item: AccountBooksAddData) {
        val binding = holder.binding
        ImageLoader3
            .with(context.applicationContext)
            .load(item.iv)
            .into(binding.image)
        ImageLoader3
            .with(context.applicationContext)
            .load(StringCipher.decryptString(""))
            .into(binding.clickIv)
        binding.label.text = item.name

        // Both branches set visibility and colors, so a recycled holder never shows a stale
        // selection.
        if (selectedPosition == holder.layoutPosition) {
            binding.selectGroup.visibility = View.VISIBLE
            binding.label.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
            binding.label.setTextColor(Color.parseColor(selectedColor))
        } else {
            binding.selectGroup.visibility = View.GONE
            binding.label.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
            binding.label.setTextColor(Color.parseColor(StringCipher.decryptString("")))
        }
    }

    class AddViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * The binding is created once per holder, so convert only updates views.
         */
        val binding = ToolItemAccountBooksAddBinding.bind(view)
    }

}
