/*
 * Binds one MoneyBookItemData2 record into a row of the tool_item_money_book2 layout, filling the
 * extras, icon, amount and date views. The quick-adapter base creates a ViewHolder for each row
 * and calls convert whenever a position is bound.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.MoneyBookItemData2
import com.torrerix.tool.databinding.ToolItemMoneyBook2Binding
import unnamed.ImageLoader3
import unnamed.StringCipher

class MoneyBookAdapter2 : BaseQuickAdapter<MoneyBookItemData2, MoneyBookAdapter2.ViewHolder>(
    R.layout.tool_item_money_book2
) {
    override fun convert(holder: ViewHolder, item: MoneyBookItemData2) {
        val binding = holder.binding
        binding.extraText.text = item.extras
        ImageLoader3.with(context).load(item.icon.little).into(binding.icon)
        // The flag comparison picks one of two prefix-and-format pairs for the amount. Both
        // branches format item.money, and they differ only in the deciphered constants.
        binding.moneyText.text =
            if (item.flag == StringCipher.decrypt("")) StringCipher.decrypt("") + String.format(StringCipher.decrypt(""), item.money) else StringCipher.decrypt("") + String.format(StringCipher.decrypt(""), item.money)
        binding.dateText.text = item.date
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * The binding is created once per holder, so each convert call reuses it without looking
         * the views up again.
         */
        val binding = ToolItemMoneyBook2Binding.bind(view)
    }
}
