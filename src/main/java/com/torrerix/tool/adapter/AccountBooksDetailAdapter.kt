/*
 * Binds each dated group of account entries: every entry becomes an AccountBooksPeopleView in the
 * row's container, and the row shows date, weekday and summed money in one color. Long-pressing an
 * entry reports row and entry index through longClick; isOld == 1 enlarges the header texts.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.AccountBooksItemData
import com.torrerix.tool.databinding.ToolItemAccountBooksDetailBinding
import com.torrerix.tool.view.AccountBooksPeopleView
import okhttp3.internal.format
import unnamed.StringCipher
import unnamed.TimeUtils

class AccountBooksDetailAdapter(
    val isOld: Int = 0,
    private val type: Int,
    private val longClick: (Int,Int) -> Unit)
    : BaseQuickAdapter<AccountBooksItemData, AccountBooksDetailAdapter.DetailViewHolder>(R.layout.tool_item_account_books_detail) {

    /**
     * Replaced through setColor, which rebinds all rows; the value must parse with
     * Color.parseColor or binding throws.
     */
    private var color = StringCipher.decryptString("")

    fun setColor(mColor: String) {
        this.color = mColor
        notifyDataSetChanged()
    }

    override fun convert(holder: DetailViewHolder, item: AccountBooksItemData) {
        val binding = holder.binding
        // Holders are recycled, so earlier entry views are cleared first; without this a row would
        // accumulate entries from previous binds.
        binding.container.removeAllViews()
        var money = 0.00
        item.itemData.forEachIndexed { index, booksItemData ->
            val itemView = AccountBooksPeopleView(context)
                .setPersonName(booksItemData.name)
                .applyThemeColor(color)
                .setOnLongClickListener2 {
                    // The position is read when the press happens, not at bind time, so it
                    // reflects the row's current place.
                    longClick(holder.layoutPosition,index)
                }.setMoney(booksItemData.money, type)
            binding.container.addView(itemView)
            // Running total, e.g. entries of 12.5 and 30.0 give 42.5, shown below after the
            // decrypted prefix.
            money += booksItemData.money
        }
        binding.dateText.setTextColor(Color.parseColor(color))
        binding.week.setTextColor(Color.parseColor(color))
        binding.moneyText.setTextColor(Color.parseColor(color))
        binding.dateText.text = TimeUtils.formatDateTime(item.date)
        binding.week.text = TimeUtils.getWeekdayName(item.date)
        (StringCipher.decryptString("") +
            format(
                StringCipher.decryptString(""), money
            )
        ).apply { binding.moneyText.text = this }

        if (isOld == 1) {
            binding.dateText.textSize = 20f
            binding.week.textSize = 20f
            binding.moneyText.textSize = 20f
        }
    }

    class DetailViewHolder(view: View) : BaseViewHolder(view){
        val binding = ToolItemAccountBooksDetailBinding.bind(view)
    }
}
