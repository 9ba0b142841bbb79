/*
 * Shows this month's reminder completion as a pie chart with a summary line. initView loads stored
 * tips through CacheStore3 and drops those with state 0. computeStats then keeps records whose
 * date starts with the current-month string and counts state 1 as completed and state -1 as
 * uncompleted. The completed share is formatted with DecimalFormat, and both shares become
 * IconLabel2 slices. When no record matches, one full slice and fallback text are shown instead.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.data.FuKangDrugTipData
import com.torrerix.tool.databinding.ToolDialogFuKangTotalBinding
import unnamed.CacheStore3
import unnamed.IconLabel2
import unnamed.StringCipher
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class FuKangDrugTotalDialog(val dialogContext: Context) :
    BaseDialog<ToolDialogFuKangTotalBinding>(dialogContext) {

    private val format = DecimalFormat(StringCipher.decryptString(""))
    /**
     * Replaced in initView before computeStats reads it, so computeStats must not run earlier.
     */
    private var data = mutableListOf<FuKangDrugTipData>()

    data class CompletionStats(val completedCount: Int, val uncompletedCount: Int)

    private val cacheData = CacheStore3()

    private fun computeStats(): CompletionStats {
        val currentMonth = currentMonth()
        // Matching is by string prefix, so a record counts only if its date begins with exactly
        // the text currentMonth produces.
        val monthRecords = data.filter { it.date.startsWith(currentMonth) }
        val completedCount = monthRecords.count { it.state == 1 }
        val uncompletedCount = monthRecords.count { it.state == -1 }
        return CompletionStats(completedCount, uncompletedCount)
    }

    private fun currentMonth(): String {
        val calendar = Calendar.getInstance()
        // Formats the present moment from the default Calendar with a fresh SimpleDateFormat on
        // each call.
        val sdf = SimpleDateFormat(StringCipher.decryptString(""), Locale.CHINA)
        return sdf.format(calendar.time)
    }

    override fun createBinding() = ToolDialogFuKangTotalBinding.inflate(LayoutInflater.from(dialogContext))

    override fun initView() {
        data = cacheData.loadDrugTips(dialogContext).filter { it.state != 0 }.toMutableList()
        val stats = computeStats()
        val allCount = stats.completedCount + stats.uncompletedCount
        // Avoids dividing by zero when no record this month has state 1 or -1. For example, 3
        // completed and 1 uncompleted give 0.75.
        val progress = if (allCount == 0) {
            0f
        } else {
            stats.completedCount.toFloat() / (allCount)
        }
        val pro = format.format(progress)
        val icons = mutableListOf<IconLabel2>()
        // The two slice fractions add up to 1, so together they fill the chart.
        if (allCount > 0) {
            icons.add(
                IconLabel2(
                    stats.completedCount.toFloat() / allCount,
                    Color.parseColor(StringCipher.decryptString("")),
                    "${StringCipher.decryptString("")}${stats.completedCount}"
                )
            )
            icons.add(
                IconLabel2(
                    stats.uncompletedCount.toFloat() / allCount,
                    Color.parseColor(StringCipher.decryptString("")),
                    "${StringCipher.decryptString("")}${stats.uncompletedCount}"
                )
            )
        } else {
            // One slice with fraction 1 keeps the chart from being empty when there is no data.
            icons.add(
                IconLabel2(
                    1f,
                    Color.parseColor(StringCipher.decryptString("")),
                    StringCipher.decryptString("")
                )
            )
        }

        binding.chartView.setPieChartList(icons)

        // Joins the total count, the completed count and the formatted completion share into one
        // line.
        binding.textView.text = if (allCount > 0) {
            "${StringCipher.decryptString("")}${allCount}${StringCipher.decryptString("")}${stats.completedCount}${StringCipher.decryptString("")}${pro}"
        } else {
            StringCipher.decryptString("")
        }
    }
}
