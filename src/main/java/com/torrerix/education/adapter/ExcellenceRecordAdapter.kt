/*
 * Renders each plan record in one of three states chosen from its timestamps: finished when
 * planDate is non-zero, in progress when nowDate falls on an earlier day than today, and otherwise
 * not yet started. Each state sets which of border, borderTv and group are visible, plus the
 * colour and text of dateState. Only the finished state fades its views to half alpha. Because
 * holders are recycled, the other two states restore alpha through resetItemAlpha, so a faded look
 * from a finished row does not carry over.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.R
import com.torrerix.education.data.ExcellencePlanData
import com.torrerix.education.databinding.EducationItemExcellencePlanBinding

import java.text.SimpleDateFormat
import java.util.Date

import unnamed.ImageLoader3
import unnamed.StringCipher
import unnamed.TimeUtils

class ExcellenceRecordAdapter :
    BaseQuickAdapter<ExcellencePlanData, ExcellenceRecordAdapter.RecordViewHolder>(R.layout.education_item_excellence_plan) {

    class RecordViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemExcellencePlanBinding.bind(view)
    }

    /**
     * Restores to full opacity the five views that the finished branch dims to 0.5.
     */
    private fun resetItemAlpha(binding: EducationItemExcellencePlanBinding) {
        binding.title.alpha = 1.0f
        binding.clickTv.alpha = 1.0f
        binding.clickIv.alpha = 1.0f
        binding.border.alpha = 1.0f
        binding.dateState.alpha = 1.0f
    }
    /**
     * Builds a new formatter on each call, using the default locale and time zone.
     */
    private fun formatDate(timestamp: Long): String {
        val date = Date(timestamp)
        val sdf = SimpleDateFormat(StringCipher.dS(""))
        return sdf.format(date)
    }

    override fun convert(holder: RecordViewHolder, item: ExcellencePlanData) {
        ImageLoader3.with(context.applicationContext)
            .load(StringCipher.dS(""))
            .into(holder.binding.clickIv)
        with(holder.binding) {
            title.text = item.workName
            // -------- planDate!=0 计划完成后-------
            if (item.planDate != 0L) {
                borderTv.visibility = View.INVISIBLE
                group.visibility = View.VISIBLE
                border.visibility = View.VISIBLE
                // Types outside 0..3 leave clickTv's background unchanged.
                when (item.type) {
                    0 -> clickTv.setBackgroundColor(Color.parseColor(StringCipher.dS("")))
                    1 -> clickTv.setBackgroundColor(Color.parseColor(StringCipher.dS("")))
                    2 -> clickTv.setBackgroundColor(Color.parseColor(StringCipher.dS("")))
                    3 -> clickTv.setBackgroundColor(Color.parseColor(StringCipher.dS("")))
                }
                dateState.setTextColor(Color.parseColor(StringCipher.dS("")))
                dateState.text = StringCipher.dS("") + formatDate(item.planDate)
                title.alpha = 0.5f
                clickTv.alpha = 0.5f
                clickIv.alpha = 0.5f
                border.alpha = 0.5f
                dateState.alpha = 0.5f
            }
            // -------- planDate==0 计划开始前或计划进行中-------
            else if (CalendarUtil.toDayNumber(item.nowDate) < CalendarUtil.toDayNumber(System.currentTimeMillis())) {
                // 计划进行中
                border.visibility = View.INVISIBLE
                borderTv.visibility = View.VISIBLE
                group.visibility = View.INVISIBLE
                // Clicking is turned off while in progress and back on before the start, because a
                // recycled holder keeps whichever value was set last.
                clickTv.isEnabled = false
                resetItemAlpha(holder.binding)
                dateState.setTextColor(Color.parseColor(StringCipher.dS("")))
                val days = TimeUtils.daysBetweenTimestamps(item.nowDate, System.currentTimeMillis())
                // A day count of 0 is shown as 1, so the in-progress label never reads zero days.
                dateState.text = StringCipher.dS("") + (if (days == 0) 1 else days) + '天'
            } else {
                // 计划开始前
                resetItemAlpha(holder.binding)
                border.visibility = View.INVISIBLE
                borderTv.visibility = View.VISIBLE
                group.visibility = View.INVISIBLE
                clickTv.isEnabled = true
                dateState.setTextColor(Color.parseColor(StringCipher.dS("")))
                // Days are compared through CalendarUtil.toDayNumber, ignoring time of day. When
                // nowDate and startData fall on the same day, startData goes through
                // TimeUtils.formatTimestampLong instead of formatDate.
                if (CalendarUtil.toDayNumber(item.nowDate) == CalendarUtil.toDayNumber(item.startData)) {
                    dateState.text = StringCipher.dS("") + TimeUtils.formatTimestampLong(item.startData)
                } else {
                    dateState.text = StringCipher.dS("") + formatDate(item.startData)
                }
            }
        }
    }
}
