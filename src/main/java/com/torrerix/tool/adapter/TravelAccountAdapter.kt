/*
 * Binds TravelAccountData rows into a list. Each row shows a formatted date, a formatted amount
 * and one TravelAccountItemView per entry of accountList, built inside the row's container.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.TravelAccountData
import com.torrerix.tool.databinding.ToolItemTravelAccountBinding
import com.torrerix.tool.view.TravelAccountItemView
import java.text.SimpleDateFormat
import java.util.Date
import okhttp3.internal.format
import unnamed.StringCipher

class TravelAccountAdapter : BaseQuickAdapter<TravelAccountData, TravelAccountAdapter.AccountViewHolder>(R.layout.tool_item_travel_account) {

    class AccountViewHolder(view: View) : BaseViewHolder(view) {
        val binding: ToolItemTravelAccountBinding = ToolItemTravelAccountBinding.bind(view)
    }

    /**
     * Treats timestamp as epoch milliseconds and builds a new SimpleDateFormat on every call.
     */
    private fun formatDate(timestamp: Long): String {
        val date = Date(timestamp)
        val sdf = SimpleDateFormat(StringCipher.decryptString(""))
        return sdf.format(date)
    }

    override fun convert(holder: AccountViewHolder, item: TravelAccountData) {
        holder.binding.date.text = formatDate(item.date)
        holder.binding.money.text = format(StringCipher.decryptString(""), item.money)
        // Holders are reused, so the old child views are cleared first. Without this, a row would
        // stack entries left over from earlier items.
        holder.binding.container.removeAllViews()
        item.accountList.forEach {
            val view = TravelAccountItemView(context)
            holder.binding.container.addView(view.bind(it))
        }
    }

}
