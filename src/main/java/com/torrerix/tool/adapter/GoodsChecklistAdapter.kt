/*
 * Binds checklist cards. Each card shows the title, the percentage of checked items, and the money
 * of the checked items against the budget. A done marker appears when no item is left unchecked.
 * The theme colour is set through setThemeColor, which redraws every card, and it tints the border
 * and the over-budget text.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.GoodsChecklistData
import com.torrerix.tool.databinding.ToolItemGoodsChecklistBinding
import unnamed.ImageLoader3
import unnamed.StringCipher
import java.math.BigDecimal
import java.math.BigInteger

class GoodsChecklistAdapter :
    BaseQuickAdapter<GoodsChecklistData, GoodsChecklistAdapter.CheckListViewHolder>(
        R.layout.tool_item_goods_checklist
    ) {
    /**
     * Loaded into clickIv on every bind, even when the marker ends up hidden.
     */
    private val imageUrl = StringCipher.decode("")
    private var themeColor = StringCipher.decode("")

    fun setThemeColor(color: String) {
        this.themeColor = color
        notifyDataSetChanged()
    }

    override fun convert(holder: CheckListViewHolder, item: GoodsChecklistData) {
        val binding = holder.binding
        ImageLoader3.with(context.applicationContext)
            .load(imageUrl)
            .into(binding.clickIv)
        binding.title.text = item.title
        // For example, 3 of 4 checked gives 0.75, shown as "75%"; an empty list gives 0f/0 = NaN,
        // which the progress text below replaces with fallback text.
        val progress = item.items.count { it.isChecked }.toFloat() / item.items.size
        var moneyTotal = BigDecimal(BigInteger.ZERO)

        // stays true only when every item is checked
        var noExistFlag = true
        item.items.forEach {
            if (it.isChecked) {
                // A money value of -1 marks an item without a price, so it is left out of the
                // total. Otherwise money times number is added, for example 5 × 3 adds 15.
                if (it.money != -1) {
                    moneyTotal += BigDecimal(it.money * it.number)
                }
            } else {
                noExistFlag = false
            }
        }

        binding.progress.text =
            "${StringCipher.decode("")}${if (!progress.isNaN()) (progress * 100).toInt() else StringCipher.decode("")}%"
        binding.budget.text = "${StringCipher.decode("")}${moneyTotal}/${item.budget}"
        // With no items the flag also stays true, so an empty checklist shows the done marker.
        if (noExistFlag) {
            binding.clickIv.visibility = View.VISIBLE
            binding.click.setStrokeColor(Color.parseColor(StringCipher.decode("")))
        } else {
            binding.clickIv.visibility = View.GONE
            binding.click.setStrokeColor(Color.parseColor(themeColor))
        }
        // The total is cut to an int before comparing, and a total equal to the budget counts as
        // within it, for example 100 against 100 keeps the normal colour.
        if (moneyTotal.toInt() > item.budget) {
            binding.budget.setTextColor(Color.parseColor(themeColor))
        } else {
            binding.budget.setTextColor(Color.parseColor(StringCipher.decode("")))
        }
    }


    class CheckListViewHolder(itemView: View) :
        BaseViewHolder(itemView) {
        val binding = ToolItemGoodsChecklistBinding.bind(itemView)
    }
}
