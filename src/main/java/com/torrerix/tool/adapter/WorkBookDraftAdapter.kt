/*
 * Binds draft GreetingCardType items into the same tool_item_work_book rows as WorkBookAdapter,
 * but no positions are reserved for fixed entries. For CustomGreeting and PostersDetailData items,
 * it sets the title and image. When showRemainingDays is on, it also shows a countdown of 30 minus
 * the days since the item's timeStamp. The checkable flag controls the circle's visibility, and
 * selectedPositions picks the selected or unselected icon. Both are read only in convert, so a
 * change appears only after a refresh.
 */
package com.torrerix.tool.adapter

import android.util.Log
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.GreetingCardType
import com.torrerix.tool.databinding.ToolItemWorkBookBinding

import java.util.ArrayList

import unnamed.ImageLoader3
import unnamed.StringCipher
import unnamed.TimeUtils

class WorkBookDraftAdapter :
    BaseQuickAdapter<GreetingCardType, WorkBookDraftAdapter.BookViewHolder>(R.layout.tool_item_work_book) {
    private val selectedIconUrl = StringCipher.decryptString("")
    private val unselectedIconUrl = StringCipher.decryptString("")
    private var checkable = false
    /**
     * When false, workTime is cleared instead of showing the countdown.
     */
    private var showRemainingDays = false
    private var selectedPositions: List<Int> = ArrayList()
    fun getCheckable():Boolean{
        return checkable
    }

    fun setSelectedPositions(selectList: List<Int>) {
        this.selectedPositions = selectList
        notifyDataSetChanged()
    }

    /**
     * Stores the flag without notifying, so the visible rows keep their state until they are
     * rebound.
     */
    fun setCheckable(checkable: Boolean) {
        this.checkable = checkable
    }

    fun setRemainingDaysVisible(isShow:Boolean){
        showRemainingDays = isShow
        notifyDataSetChanged()
    }

    /**
     * 是否显示可点击的check
     */
    fun setCheckableAndRefresh(isShow:Boolean){
        checkable = isShow
        notifyDataSetChanged()
    }

    override fun convert(holder: BookViewHolder, item: GreetingCardType) {
        val binding = holder.binding
        if (item is GreetingCardType.CustomGreeting) {
            // Logs the whole item on every bind, under a tag taken from StringCipher.
            Log.d(StringCipher.decryptString(""),item.toString())
            binding.workName.text = item.title
            ImageLoader3.get(context.applicationContext).load(item.holeUrl).into(binding.itemIv)
            // Example: if daysBetweenTimestamps returns 12 for the item's timeStamp and the
            // current time, the text reads 18. The limit of 30 is written directly in this
            // expression.
            val days = TimeUtils.daysBetweenTimestamps(item.timeStamp,System.currentTimeMillis())
            // workTime is cleared explicitly when hidden, because a recycled holder may still
            // carry a previous countdown.
            if (showRemainingDays) binding.workTime.text = (30-days).toString() else binding.workTime.text = ""

        }

        // Same steps as the CustomGreeting branch, but the image comes from postersUrl.
        if (item is GreetingCardType.PostersDetailData) {
            binding.workName.text = item.title
            ImageLoader3.get(context.applicationContext).load(item.postersUrl).into(binding.itemIv)
            val days = TimeUtils.daysBetweenTimestamps(item.timeStamp,System.currentTimeMillis())
            if (showRemainingDays) binding.workTime.text = (30-days).toString() else binding.workTime.text = ""

        }

        if (getCheckable()) {
            binding.circleIcon.visibility = View.VISIBLE
        } else {
            binding.circleIcon.visibility = View.GONE
        }

        // Selection is matched on layoutPosition; with no reserved rows here, position n is the
        // n-th item counting from zero.
        if (!selectedPositions.contains(holder.layoutPosition)) {
            ImageLoader3.get(context.applicationContext)
                .load(unselectedIconUrl)
                .into(binding.circleIcon)
        } else {
            ImageLoader3.get(context.applicationContext)
                .load(selectedIconUrl)
                .into(binding.circleIcon)
        }
    }

    /**
     * Binds the row view once per holder so that convert reaches its views without repeated
     * lookups.
     */
    class BookViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val binding = ToolItemWorkBookBinding.bind(itemView)
    }
}
