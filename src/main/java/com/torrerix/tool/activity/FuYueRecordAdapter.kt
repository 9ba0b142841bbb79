/*
 * Binds each stored record to a list row that shows its title, its date string and the number of
 * days between that date and today. The del and icon3 views are registered as child click targets,
 * so taps on them go to the adapter's child click listener rather than the row click.
 */
package com.torrerix.tool.activity

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.FuYueRecordData
import com.torrerix.tool.databinding.ToolItemFuYueRecordBinding

import java.util.Calendar

import kotlin.math.abs

import unnamed.DayDiffUtil
import unnamed.ImageLoader3
import unnamed.StringCipher

class FuYueRecordAdapter : BaseQuickAdapter<FuYueRecordData, FuYueRecordAdapter.ViewHolder>(R.layout.tool_item_fu_yue_record) {

    init {
        addChildClickViewIds(R.id.del, R.id.icon3)
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemFuYueRecordBinding.bind(view)
    }

    override fun convert(holder: ViewHolder, item: FuYueRecordData) {
        ImageLoader3.with(context)
            .load(StringCipher.decryptString(""))
            .into(holder.binding.icon2)

        ImageLoader3.with(context)
            .load(StringCipher.decryptString(""))
            .into(holder.binding.icon3)

        holder.binding.recordTitle.text = item.title
        holder.binding.recordDate.text = item.date

        // Today is set to midnight so that whole days are compared, which matches parseDate, which
        // also clears the time fields.
        val today = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val target = parseDate(item.date)
        val daysBetween = daysBetween(target, today)

        // abs makes past and future dates both show a positive day count.
        holder.binding.days.text = abs(daysBetween).toString()
    }

    private fun parseDate(dateStr: String): Calendar {
        val calendar = Calendar.getInstance()
        // The year, month and day are taken as the first three parts after splitting on three
        // delimiters, and the month is reduced by one because Calendar months are zero-based.
        // Fewer parts, or parts that are not numbers, make this throw.
        val parts = dateStr.split(
            StringCipher.decryptString(""),
            StringCipher.decryptString(""),
            StringCipher.decryptString("")
        )
        val year = parts[0].toInt()
        val month = parts[1].toInt() - 1
        val day = parts[2].toInt()
        calendar.set(year, month, day, 0, 0, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar
    }

    private fun daysBetween(target: Calendar, today: Calendar): Int {
        return DayDiffUtil.daysBetween(target, today)
    }
}
