/*
 * Binds account book entries into list rows: each row shows the title, formatted date, category
 * icon and name, plus an entry count and a money total computed by walking every nested item. All
 * rows share one highlightColor, whose setter refreshes the whole list, and the isOld flag, fixed
 * at construction, enlarges the text. Six icon URLs are resolved once when the adapter is created
 * and loaded into the same fixed views on every bind.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.AccountBooksNewData
import com.torrerix.tool.databinding.ToolItemAccountBooksAccountBinding
import okhttp3.internal.format
import unnamed.ImageLoader3
import unnamed.TimeUtils
import unnamed.decryptString

/**
 * Only isOld == 1 switches rows to larger text; any other value keeps the text sizes set by the
 * layout.
 */
class AccountBooksNewAdapter(val isOld: Int = 0) :
    BaseQuickAdapter<AccountBooksNewData, AccountBooksNewAdapter.NewViewHolder>(R.layout.tool_item_account_books_account) {


    /**
     * Must hold a string that Color.parseColor accepts, since convert parses it for three views on
     * every bind and parseColor throws IllegalArgumentException otherwise.
     */
    var highlightColor = "".decryptString()
        set(value) {
            field = value
            // Redraws every visible row so the new colour is applied at once.
            notifyDataSetChanged()
        }


    private val topImageUrl = "".decryptString()
    private val secondImageUrl = "".decryptString()
    private val thirdImageUrl = "".decryptString()
    private val fourthImageUrl = "".decryptString()
    private val fifthImageUrl = "".decryptString()
    private val sixthImageUrl = "".decryptString()


    override fun convert(holder: NewViewHolder, item: AccountBooksNewData) {
        val binding = holder.binding
        if (isOld == 1) {
            binding.title.textSize = 22F
            binding.dateTv.textSize = 18F
            binding.type.textSize = 18F
            binding.number.textSize = 18F
            binding.numberTv.textSize = 18F
            binding.money.textSize = 18F
            binding.moneyTv.textSize = 18F
            binding.count.textSize = 18F
            binding.countTv.textSize = 18F
        }
        ImageLoader3.with(context.applicationContext).load(topImageUrl).into(binding.numberIv)
        ImageLoader3.with(context.applicationContext).load(secondImageUrl).into(binding.moneyIv)
        ImageLoader3.with(context.applicationContext).load(thirdImageUrl).into(binding.countIv)
        ImageLoader3.with(context.applicationContext).load(fourthImageUrl).into(binding.dateIv)
        ImageLoader3.with(context.applicationContext).load(fifthImageUrl).into(binding.edit)
        ImageLoader3.with(context.applicationContext).load(sixthImageUrl).into(binding.expand)
        binding.title.text = item.title
        binding.dateTv.text = TimeUtils.formatDateTime(item.date)
        var number = 0
        var totalSum = 0.0
        // Counts each entry across all groups and sums its money, so groups holding 10.5 and 4.5
        // plus 3.0 give number 3 and totalSum 18.0. Empty lists give 0 and 0.0.
        for (itemData in item.dataList) {
            for (data in itemData.itemData) {
                number += 1
                totalSum = totalSum.plus(data.money)
            }
        }
        binding.number.text = number.toString()
        binding.money.text =
            format("".decryptString(), totalSum)
        binding.count.text = number.toString()
        ImageLoader3.with(context.applicationContext).load(item.data.iv).into(binding.typeIv)
        binding.type.text = item.data.name
        binding.number.setTextColor(Color.parseColor(highlightColor))
        binding.money.setTextColor(Color.parseColor(highlightColor))
        binding.count.setTextColor(Color.parseColor(highlightColor))
    }


    class NewViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemAccountBooksAccountBinding.bind(view)
    }
}
