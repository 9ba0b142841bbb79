/*
 * Binds each account book row: name, date, type and counts as text, then colors chosen by
 * comparing the book type with a decrypted constant, and finally a money total summed from the
 * book's entries.
 */
package com.torrerix.tool.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.AccountBooks
import unnamed.StringCipher

/**
 * 账本适配器
 */
class AccountBooksAdapter : BaseQuickAdapter<AccountBooks, BaseViewHolder>(R.layout.tool_item_account_books) {

    override fun convert(holder: BaseViewHolder, item: AccountBooks) {
        // Later setText calls on the same id replace earlier ones, so tvGroupCount ends up showing
        // the entry list size and tvMoneyCount is replaced by the sum computed below.
        holder.setText(R.id.booksName, item.booksName)
            .setText(R.id.booksDate, item.booksDate)
            .setText(R.id.booksType, item.booksType)
            .setText(R.id.tvGroupCount, "" + item.booksCount + "")
            .setText(R.id.tvMoneyCount, item.booksMoneyCount)
            .setText(R.id.tvGroupCount,""+item.booksItem.size+"")
        val tvMoneyCount = holder.getView<TextView>(R.id.tvMoneyCount)
        val booksType = holder.getView<TextView>(R.id.booksType)

        // Both branches set every color, so a recycled holder never keeps the colors of the other
        // type.
        if (item.booksType == StringCipher.decryptString("")) {
            booksType.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            tvMoneyCount.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            ViewCompat.setBackgroundTintList(holder.getView<View>(R.id.ivType),
                ColorStateList.valueOf(
                    Color.parseColor(StringCipher.decryptString(""))))
        } else {
            booksType.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            tvMoneyCount.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            ViewCompat.setBackgroundTintList(holder.getView<View>(R.id.ivType), ColorStateList.valueOf(Color.parseColor(StringCipher.decryptString(""))))
        }
        ViewCompat.setBackgroundTintList(holder.getView<View>(R.id.booksIvDate), ColorStateList.valueOf(Color.parseColor(StringCipher.decryptString(""))))
        //总条目金额
        var moneyCount = 0
        // Integer total: entries "30" and "45" give 75; an entry that does not parse as a whole
        // number, such as "12.5", makes toInt throw.
        for (booksItemData in item.booksItem) {
            moneyCount += booksItemData.money.toInt()
        }
        holder.setText(R.id.tvMoneyCount,moneyCount.toString())
    }
}
