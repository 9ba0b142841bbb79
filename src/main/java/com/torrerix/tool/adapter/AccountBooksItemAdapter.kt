/*
 * Binds each entry of an account book as name, date, relation and money text, coloring the money
 * by whether the adapter's type equals a decrypted constant.
 */
package com.torrerix.tool.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.core.view.ViewCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.AccountBooks
import unnamed.StringCipher

/**
 * 账本子条目适配器
 */
class AccountBooksItemAdapter(val type: String) : BaseQuickAdapter<AccountBooks. BooksItemData, BaseViewHolder>(R.layout.tool_item_account_books_item) {

    override fun convert(holder: BaseViewHolder, item: AccountBooks.BooksItemData) {
        holder.setText(R.id.tvName, item.name)
            .setText(R.id.tvDate, item.date)
            .setText(R.id.tvRelation, item.relation)
            .setText(R.id.tvMoney, item.money)
        // The date icon tint does not depend on the entry.
        ViewCompat.setBackgroundTintList(holder.getView<View>(R.id.ivDate), ColorStateList.valueOf(Color.parseColor(StringCipher.decryptString(""))))
        // The type is fixed per adapter, so all rows share one money color; both branches set it,
        // so recycled holders never keep a stale color.
        if (type == StringCipher.decryptString("")) {
            holder.setTextColor(R.id.tvMoney, Color.parseColor(StringCipher.decryptString("")))
        } else {
            holder.setTextColor(R.id.tvMoney, Color.parseColor(StringCipher.decryptString("")))
        }
    }

}
