/*
 * Collects a task name, an end date chosen in a date picker, and a numeric level, then builds a
 * SaveMoneyTaskData and hands it to onConfirm. initView colors the views from viewData and wires
 * the date picker, close and add buttons. The add listener checks the name, then the date, then
 * the level, and stops at the first failure with a toast, so the dialog stays open. The date is
 * read back from the text the picker wrote into dateView rather than from a stored value.
 */
package com.torrerix.tool.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.tool.data.SaveMoneyCanViewData
import com.torrerix.tool.data.SaveMoneyTaskData
import com.torrerix.tool.databinding.ToolDialogAdultAddTaskBinding
import com.page.travel.dialog.BaseDialog
import unnamed.StringCipher
import unnamed.ToastHelper

class AdultAddTaskDialog(
    val dialogContext: Context,
    val viewData: SaveMoneyCanViewData,
    val onConfirm: (data: SaveMoneyTaskData) -> Unit
) : BaseDialog<ToolDialogAdultAddTaskBinding>(dialogContext) {

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.levelInput.hint = StringCipher.decryptString("")+viewData.tag
        binding.text3.text = StringCipher.decryptString("")+viewData.tag
        binding.nameInput.setBackgroundColor(
            Color.parseColor(viewData.docColor)
        )
        binding.dateView.setBackgroundColor(
            Color.parseColor(viewData.docColor)
        )
        binding.levelInput.setBackgroundColor(
            Color.parseColor(viewData.docColor)
        )
        binding.addButton.setBackgroundColor(
            Color.parseColor(viewData.themeColor)
        )
        binding.titleView.setBackgroundColor(
            Color.parseColor(viewData.themeColor)
        )
        binding.container.setStrokeColor(
            Color.parseColor(viewData.themeColor)
        )
        binding.dateView.setOnClickListener {
            DatePickerDialog(dialogContext) {
                // monthOfYear is zero-based, so 1 is added for display; picking March 5 gives
                // monthOfYear 2 and shows 3, and the add handler subtracts 1 again.
                binding.dateView.text = "${it.year}" + "" + (it.monthOfYear + 1) + "" + it.dayOfMonth + ""
            }.show()
        }

        binding.disView.setOnClickListener {
            dismiss()
        }
        binding.addButton.setOnClickListener { view ->
            val name = binding.nameInput.text.toString().trim()
            val date = binding.dateView.text.toString().trim()
            val level = binding.levelInput.text.toString().trim()
            if (name.isBlank()){
                ToastHelper.show(dialogContext, StringCipher.decryptString(""), 600L)
                return@setOnClickListener
            }
            if (date.isBlank()){
                ToastHelper.show(dialogContext, StringCipher.decryptString(""), 600L)
                return@setOnClickListener
            }
            try {
                // Splitting on three decrypted separators and dropping blank pieces should leave
                // only numbers; a non-numeric piece makes toInt throw, which the catch below turns
                // into a toast.
                val parts = date.split(
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    StringCipher.decryptString("")
                ).filter { it.isNotBlank() }
                    .map { it.toInt() }

                // Exactly year, month and day are required; any other count of pieces is rejected.
                if (parts.size != 3) {
                    ToastHelper.show(dialogContext, StringCipher.decryptString(""), 600L)
                    return@setOnClickListener
                }

                val year = parts[0]
                // Calendar months are zero-based, so a displayed 3 becomes 2 here.
                val month = parts[1] - 1
                val day = parts[2]

                // 获取当前时间
                val now = java.util.Calendar.getInstance()
                val nowYear = now.get(java.util.Calendar.YEAR)
                val nowMonth = now.get(java.util.Calendar.MONTH)
                val nowDay = now.get(java.util.Calendar.DAY_OF_MONTH)

                // 清空时分秒，保证只比较日期
                val selectDate = java.util.Calendar.getInstance().apply {
                    set(year, month, day)
                }
                // Today is set to midnight, so a selected date of today is not before it and
                // passes, whatever its time of day; yesterday fails.
                val todayDate = java.util.Calendar.getInstance().apply {
                    set(nowYear, nowMonth, nowDay, 0, 0, 0)
                    set(java.util.Calendar.MILLISECOND, 0)
                }

                // ====================== 判断逻辑 ======================
                // 小于当前时间 → 提示
                if (selectDate.before(todayDate)) {
                    ToastHelper.show(dialogContext, StringCipher.decryptString(""), 600L)
                    return@setOnClickListener
                }

                // 大于或等于 → 允许

            } catch (e: Exception) {
                // Any exception while parsing or building the dates ends here with a toast, and
                // nothing is confirmed.
                ToastHelper.show(dialogContext, StringCipher.decryptString(""), 600L)
                return@setOnClickListener
            }
            if (level.isBlank()){
                ToastHelper.show(dialogContext, StringCipher.decryptString(""), 600L)
                return@setOnClickListener
            }
            // Level is checked only after the date passes and is bounded above at 10000, so 10000
            // is allowed and 10001 is refused.
            if(level.toInt()>10000){
                ToastHelper.show(dialogContext,StringCipher.decryptString(""), 600L)
                return@setOnClickListener
            }
            // endTime keeps the date text exactly as displayed, while level is stored as an Int.
            onConfirm.invoke(
                SaveMoneyTaskData(
                taskName = name,
                endTime = date,
                level = level.toInt()
            )
            )
            dismiss()
        }
    }


    override fun createBinding(): ToolDialogAdultAddTaskBinding {
        return ToolDialogAdultAddTaskBinding.inflate(LayoutInflater.from(dialogContext))
    }
}
