/*
 * Shows how many times each of four states was recorded during the previous calendar week, Monday
 * to Sunday in local time. initView counts entries from states into a map with four preset keys
 * and works out the week bounds with a Calendar. It then builds the report text by joining the
 * four counts with fixed text pieces. The only action is the dismiss button, which also gets the
 * theme color.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.data.FuKangStateViewData
import com.torrerix.tool.data.StateData
import com.torrerix.tool.databinding.ToolDialogFuKangStateReportBinding
import java.util.Calendar
import unnamed.StringCipher

class FuKangStateReportDialog(
    val dialogContext: Context,
    val viewData: FuKangStateViewData,
    val states: List<StateData>
) : BaseDialog<ToolDialogFuKangStateReportBinding>(dialogContext) {

    override fun createBinding(): ToolDialogFuKangStateReportBinding {
        return ToolDialogFuKangStateReportBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun initView() {
        binding.disButton.setOnClickListener {
            dismiss()
        }

        // 设置按钮背景色
        binding.disButton.setBackgroundColor(Color.parseColor(viewData.themeColor))

        // 统计各个状态的数量（仅统计上周）
        val stateCounts = mutableMapOf(
            StringCipher.decryptString("") to 0,
            StringCipher.decryptString("") to 0,
            StringCipher.decryptString("") to 0,
            StringCipher.decryptString("")  to 0
        )

        // 计算上周的时间范围
        val calendar = Calendar.getInstance()
        // Truncating to midnight makes both week bounds start at 00:00:00.000.
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        
        // 获取本周一的日期
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        // DAY_OF_WEEK runs from SUNDAY=1 to SATURDAY=7, so Wednesday (4) gives 4-2=2 days back.
        // Sunday goes back 6 days to the Monday before it.
        val daysUntilMonday = if (dayOfWeek == Calendar.SUNDAY) 6 else dayOfWeek - Calendar.MONDAY
        calendar.add(Calendar.DAY_OF_YEAR, -daysUntilMonday)
        val thisWeekMonday = calendar.timeInMillis
        
        // 上周一就是本周一减去7天
        calendar.add(Calendar.DAY_OF_YEAR, -7)
        val lastWeekMonday = calendar.timeInMillis
        
        // 上周日就是本周一前一天的23:59:59
        val lastWeekSunday = thisWeekMonday - 1 // 减1毫秒，相当于上周日23:59:59.999

        // The range is inclusive at both ends, so a time of exactly thisWeekMonday falls outside
        // it. A state whose name matches no preset key is skipped rather than added to the map.
        states.forEach { (state, time) ->
            // 仅统计上周的数据
            if (time in lastWeekMonday..lastWeekSunday) {
                stateCounts[state]?.let {
                    stateCounts[state] = it + 1
                }
            }
        }

        // 生成报告文本
        val sb = StringBuilder()
        val state1 = stateCounts[StringCipher.decryptString("")] ?: 0
        val state2 = stateCounts[StringCipher.decryptString("")] ?: 0
        val state3 = stateCounts[StringCipher.decryptString("")] ?: 0
        val state4 = stateCounts[StringCipher.decryptString("")] ?: 0

        sb.append(StringCipher.decryptString(""))
            .append(state1)
            .append(StringCipher.decryptString(""))
            .append(state2)
            .append(StringCipher.decryptString(""))
            .append(state3)
            .append(StringCipher.decryptString(""))
            .append(state4)
            .append(StringCipher.decryptString(""))

        binding.reportText.text = sb.toString()
    }
}
