/*
 * Binds each MoneyRecordData item into one money-record row: two images are loaded into del and
 * icon from decrypted sources, and the amount text joins a decrypted prefix to item.money
 * formatted with a decrypted pattern. Taps on del reach the host as child clicks.
 */
package com.torrerix.tool.view

import android.annotation.SuppressLint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.databinding.ToolItemMoneyRecordBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class MoneyRecordAdapter : BaseQuickAdapter<MoneyRecordView.MoneyRecordData, MoneyRecordAdapter.ViewHolder>(R.layout.tool_item_money_record) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemMoneyRecordBinding.bind(view)
    }

    init {
        // Registering del here lets a child-click listener on this adapter receive delete taps
        // together with the row position.
        addChildClickViewIds(R.id.del)
    }


    @SuppressLint("DefaultLocale")
    override fun convert(
        holder: ViewHolder,
        item: MoneyRecordView.MoneyRecordData
    ) {
        val binding = holder.binding
        ImageLoader3.with(context)
            .load(StringCipher.decrypt(""))
            .into(binding.del)

        ImageLoader3.with(context)
            .load(StringCipher.decrypt(""))
            .into(binding.icon)


        // String.format uses the default locale, which the lint suppression accepts, and it throws
        // if item.money does not suit the pattern's specifier.
        binding.money.text = StringCipher.decrypt("") + String.format(StringCipher.decrypt(""), item.money)
    }

}
