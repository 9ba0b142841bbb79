/*
 * Shows a dialog for entering a driving exam score for the subject passed in as sub: the user
 * picks a date, types a score, then confirms or cancels. The picked date lives in a local time
 * variable shared by the date and add listeners, where 0 means no valid date yet. The add button
 * checks subject, date and score in that order, then hands a DriverScoreData to onCertain and
 * closes. Both close controls call onCancel before dismissing.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.data.DateInfo
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.data.DriverScoreData
import com.torrerix.education.databinding.EducationDialogDriverScoreBinding
import unnamed.ImageLoader3
import unnamed.StringCipher
import unnamed.TimeUtils
import unnamed.ToastHelper

/**
 * 驾驶考试成绩录入 - 弹窗类
 */
class DriverScoreDialog(context: Context,
                        private val sub: String,
                        private val data: BaseJsonViewData,
                        private val onCertain: (DriverScoreData) -> Unit,
                        private val onCancel: () -> Unit) : BaseDialog<EducationDialogDriverScoreBinding>(context) {


    /**
     * Decrypted once when the dialog is built, then loaded into the close icon by populateViews.
     */
    private val imageUrl: String = StringCipher.decryptString("")

    override fun createBinding(): EducationDialogDriverScoreBinding {
        return EducationDialogDriverScoreBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        setListeners()
        populateViews()
    }

    private fun setListeners() {
        // Captured by both the date and add listeners, so the last accepted date is the one saved;
        // it is reset to 0 when a future date is rejected.
        var time = 0L

        binding.closeImage.setOnClickListener {
            onCancel.invoke()
            dismiss()
        }

        binding.cancelButton.setOnClickListener {
            onCancel.invoke()
            dismiss()
        }

        binding.timeButton.setOnClickListener {
            // The month gets +1 and is zero-padded, so month value 0 and day 7 become "01" and
            // "07", giving the eight-digit string that TimeUtils.dateToMillis parses.
            DatePickerDialog(context) { info: DateInfo ->
                // 拼接为 yyyyMMdd 格式的日期字符串
                val str = "${info.year}" + "" +
                        "${(info.monthOfYear + 1).toString().padStart(2, '0')}" + "" +
                        "${info.dayOfMonth.toString().padStart(2, '0')}" + ""

                time = TimeUtils.dateToMillis(str)

                // 不允许选择未来的日期
                if (time > CalendarUtil.normalizeTime(System.currentTimeMillis())) {
                    // The button text keeps its previous value while time is cleared, so the add
                    // button refuses to save until a valid date is picked again.
                    ToastHelper.showToast(context, StringCipher.decryptString(""), 1000L)
                    time = 0L
                    return@DatePickerDialog
                }
                binding.timeButton.text = str
            }.show()
        }

        binding.addButton.setOnClickListener {
            val scoreString = binding.scoreEditText.text.toString().trim()

            if (sub.isBlank()) {
                ToastHelper.showToast(context, StringCipher.decryptString(""), 1000L)
                return@setOnClickListener
            }

            if (time == 0L) {
                ToastHelper.showToast(context, StringCipher.decryptString(""), 1000L)
                return@setOnClickListener
            }
            if (scoreString.isBlank()) {
                ToastHelper.showToast(context, StringCipher.decryptString(""), 1000L)
                return@setOnClickListener
            }

            // Scores from 0 to 100 inclusive pass; for example 101 or -1 show a toast and leave
            // the dialog open.
            if (scoreString.toInt() > 100 || scoreString.toInt() < 0) {
                ToastHelper.showToast(context, StringCipher.decryptString(""), 1000L)
                return@setOnClickListener
            }

            onCertain.invoke(DriverScoreData(sub,
                CalendarUtil.normalizeTime(time),
                scoreString.toInt()))

            dismiss()
        }
    }

    private fun populateViews() {
        ImageLoader3.with(context.applicationContext)
            .load(imageUrl)
            .into(binding.closeImage)
        // themeColor must be a string Color.parseColor accepts, such as "#RRGGBB".
        binding.cancelBg.strokeColor = Color.parseColor(data.themeColor)
        binding.cancelButton.setTextColor(Color.parseColor(data.themeColor))
        binding.addButton.setBackgroundColor(Color.parseColor(data.themeColor))
        binding.subButton.text = sub
    }
}
