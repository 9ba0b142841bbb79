/*
 * Renders one card per MoneyBookData day. It rebuilds the day's entry rows inside container, sums
 * entry amounts into received and sent totals by each entry's flag, and shows both totals in the
 * header. Every entry row forwards a tap to the click callback with that entry and the day's date.
 */
package com.torrerix.tool.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.MoneyBookData
import com.torrerix.tool.data.MoneyBookItemData
import com.torrerix.tool.databinding.ToolItemMoneyBook1Binding
import java.math.BigDecimal
import java.math.RoundingMode
import unnamed.ImageLoader3
import unnamed.StringCipher

class MoneyBookAdapter1(val click: (MoneyBookItemData, String) -> Unit) : BaseQuickAdapter<MoneyBookData, MoneyBookAdapter1.ViewHolder>(R.layout.tool_item_money_book1) {

    override fun convert(holder: ViewHolder, item: MoneyBookData) {
        val binding = holder.binding
        binding.date.text = item.date
        // Totals restart at zero on every bind, so each card sums only its own taskList.
        var totalReceive = BigDecimal.ZERO
        var totalSend = BigDecimal.ZERO
        // Holders are reused, so old entry rows are cleared first. Without this, rows from earlier
        // days would pile up.
        binding.container.removeAllViews()
        item.taskList.forEach { data ->
            if (data.flag == StringCipher.decryptString("ZpyL")) {
                totalReceive += data.money
            } else if (data.flag == StringCipher.decryptString("Rmnu")) {
                totalSend += data.money
            }
            // The row is inflated with attachToRoot false so it can be filled before addView
            // attaches it.
            val view =
                LayoutInflater.from(context).inflate(R.layout.tool_item_money_book_daily_item, binding.container, false)
            // The icon load is posted to the container's queue and uses the application context,
            // so it runs after this bind returns.
            binding.container.post {
                ImageLoader3.with(context.applicationContext).load(data.icon.little)
                    .into(view.requireViewById<ImageView>(R.id.icon))
            }
            view.requireViewById<TextView>(R.id.extra).text = data.extras
            view.requireViewById<TextView>(R.id.money).text = StringBuilder().run {
                if (data.flag == StringCipher.decryptString("ZpyL")) {
                    append(StringCipher.decryptString("iybBYHwDuWZKXY5y1lDdHzBthpFDLJvST0VD"))
                    append(String.format(StringCipher.decryptString("n-oTPYf0eH0F5d5-eZK6Mtsv"), data.money))

                } else {
                    append(StringCipher.decryptString("iybBYHwDuWZKXY5y1lDdHzBthpFDLJvST0VD"))
                    append(String.format(StringCipher.decryptString("n-oTPYf0eH0F5d5-eZK6Mtsv"), data.money))
                }

            }
            binding.container.addView(view)
            view.setOnClickListener {
                click.invoke(data, item.date)
            }
        }
        totalReceive.setScale(2, RoundingMode.HALF_UP)
        totalSend.setScale(2, RoundingMode.HALF_UP)

        binding.receive.text = StringBuilder().run {
            // The header shows the fixed prefix followed by the formatted total.
            val text = String.format(StringCipher.decryptString("i9TrgIX7dC04TYxtKWuiZ_SN"), totalReceive)
            append(StringCipher.decryptString("iybBYHwDuWZKXY5y1lDdHzBthpFDLJvST0VD"))
            append(text)
        }
        binding.send.text = StringBuilder().run {
            val text = String.format(StringCipher.decryptString("i9TrgIX7dC04TYxtKWuiZ_SN"), totalSend)
            append(StringCipher.decryptString("iybBYHwDuWZKXY5y1lDdHzBthpFDLJvST0VD"))
            append(text)
        }
    }


    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemMoneyBook1Binding.bind(view)
    }
}
