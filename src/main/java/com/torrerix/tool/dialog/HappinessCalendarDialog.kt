/*
 * Shows a dialog for one dated entry with a name and extra text, tinted with a caller-given color,
 * that can be edited or only viewed. initView runs initEditMode first, which sets which buttons
 * show and attaches every click listener, then initData, which loads icons, applies the color and
 * fills in any existing entry. The field date is shared by all of these: initData prefills it, the
 * date picker replaces it, and the confirm button reads it. Confirming requires a date and a
 * non-blank name, then passes a new HappinessCalendarData to confirm; cancel and close both call
 * cancel.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.util.CalendarUtil
import com.torrerix.tool.data.HappinessCalendarData
import com.torrerix.tool.databinding.ToolDialogHappinessCalendarBinding
import unnamed.ImageLoader3
import unnamed.StringCipher
import unnamed.TimeUtils
import unnamed.ToastHelper
import java.util.Calendar

class HappinessCalendarDialog(
    context: Context,
    private val isEdit: Boolean,
    private val color: String,
    private val data: HappinessCalendarData? = null,
    private val cancel: () -> Unit,
    private val confirm: (HappinessCalendarData) -> Unit
) : BaseDialog<ToolDialogHappinessCalendarBinding>(context) {

    /**
     * Zero means no date chosen yet, and the confirm button rejects it. Otherwise it holds epoch
     * millis from data or from the picker.
     */
    var date = 0L

    override fun initView() {
        initEditMode()
        initData()
    }

    private fun initData() {
        ImageLoader3.with(context.applicationContext)
            .load(StringCipher.decode(""))
            .into(binding.dateImage)
        ImageLoader3.with(context.applicationContext)
            .load(StringCipher.decode(""))
            .into(binding.nameImage)
        ImageLoader3.with(context.applicationContext)
            .load(StringCipher.decode(""))
            .into(binding.otherImage)
        // Color.parseColor throws IllegalArgumentException if color is not a parseable color
        // string, so a bad color fails while the dialog is set up.
        binding.dateImage.setColorFilter(Color.parseColor(color))
        binding.nameImage.setColorFilter(Color.parseColor(color))
        binding.otherImage.setColorFilter(Color.parseColor(color))
        binding.certainButton.setBackgroundColor(Color.parseColor(color))
        binding.otherText.setTextColor(Color.parseColor(color))
        binding.nameText.setTextColor(Color.parseColor(color))
        binding.dateText.setTextColor(Color.parseColor(color))
        data?.let {
            date = it.date
            val  calendar = Calendar.getInstance()
            calendar.timeInMillis = it.date
            // Calendar.MONTH counts from zero, so a date in March gives 2 + 1 = 3, and the 15th
            // shows as "3.15".
            val month = calendar.get(Calendar.MONTH)+1
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            binding.dateButton.text = "$month.$day"
            binding.nameEditText.setText(it.name)
            binding.otherEditText.setText(it.other)
        }
    }

    private fun initEditMode() {
        // Edit mode shows cancel and confirm. View mode shows only close and disables both text
        // fields and the date button.
        if (isEdit) {
            binding.cancelButton.visibility = View.VISIBLE
            binding.certainButton.visibility = View.VISIBLE
            binding.closeButton.visibility = View.GONE
            binding.titleText.text = StringCipher.decode("")
        } else {
            binding.otherEditText.isEnabled = false
            binding.nameEditText.isEnabled = false
            binding.otherEditText.isFocusable = false
            binding.nameEditText.isFocusable = false
            binding.dateButton.isEnabled = false
            binding.cancelButton.visibility = View.GONE
            binding.certainButton.visibility = View.GONE
            binding.closeButton.visibility = View.VISIBLE
            binding.titleText.text = StringCipher.decode("")
        }

        // Both dismiss paths report cancel. Confirming does not call cancel.
        binding.cancelButton.setOnClickListener {
            cancel.invoke()
            dismiss()
        }

        binding.closeButton.setOnClickListener {
            cancel.invoke()
            dismiss()
        }

        binding.dateButton.setOnClickListener {
            DatePickerDialog(context) { dateInfo ->
                val year = dateInfo.year
                val month = dateInfo.monthOfYear+1
                val day = dateInfo.dayOfMonth
                // Year, month and day are joined into a date string, and TimeUtils turns it into
                // millis for the checks below.
                val pickedDate = TimeUtils.parseDateToMillis(
                    year.toString() + "" + month + "" + day + ""
                )
                // Days before today are rejected
                if (CalendarUtil.getDays(pickedDate) < CalendarUtil.getDays(System.currentTimeMillis())) {
                    // A rejected pick only shows a toast, so the earlier date and button label
                    // stay as they were.
                    ToastHelper.show(context, StringCipher.decode(""), 1000)
                    return@DatePickerDialog
                }
                // Only accepted picks reach here, so date and the label on the button change
                // together.
                date = pickedDate
                binding.dateButton.text = "${month}.${day}"
            }.show()
        }

        binding.certainButton.setOnClickListener {
            val name = binding.nameEditText.text.toString()
            // The date is checked before the name, so with both missing only the date toast
            // appears. A blank name is empty or whitespace only.
            if (date == 0L) {
                ToastHelper.show(context, StringCipher.decode(""), 1000)
                return@setOnClickListener
            }
            if (name.isBlank()) {
                ToastHelper.show(context, StringCipher.decode(""), 1000)
                return@setOnClickListener
            }
            // The name is passed untrimmed, and the extra text is passed as-is, even when empty.
            confirm.invoke(HappinessCalendarData(
                date,
                name,
                binding.otherEditText.text.toString())
            )
            dismiss()
        }
    }

    /**
     * BaseDialog uses this binding, whose views the methods above reach through binding.
     */
    override fun createBinding(): ToolDialogHappinessCalendarBinding {
        return ToolDialogHappinessCalendarBinding.inflate(LayoutInflater.from(context))
    }

}
