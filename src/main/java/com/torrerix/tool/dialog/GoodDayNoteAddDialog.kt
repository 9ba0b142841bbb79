/*
 * Collects a name and a date for a good-day note, optionally prefilled from an existing note, and
 * hands a new GoodDayNoteData to the callback. The date button's text is the only place the chosen
 * date is held: the picker writes it and save reads it back. Save validates the name, the date
 * text and both parsed dates in turn, flags the note upcoming when its date is after today, then
 * invokes the callback and dismisses.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.tool.data.GoodDayNoteData
import com.torrerix.tool.data.GoodDayNoteViewData
import com.torrerix.tool.databinding.ToolDialogGoodDayNoteAddBinding
import com.page.travel.dialog.BaseDialog
import java.text.SimpleDateFormat
import unnamed.DateUtils2
import unnamed.StringCipher
import unnamed.ToastHelper

class GoodDayNoteAddDialog(
    val dialogContext: Context,

    val viewData: GoodDayNoteViewData,

    val data: GoodDayNoteData? = null,

    val callBack: ((GoodDayNoteData)-> Unit)
) : BaseDialog<ToolDialogGoodDayNoteAddBinding>(dialogContext) {

    /**
     * Prefilling happens only when an existing note is passed in. The save button is tinted from
     * the theme colour string, which Color.parseColor must be able to parse.
     */
    override fun initView() {
        if (data != null) {
            binding.dateButton.text = data.date
            binding.nameEditText.setText(data.name)
            binding.titleText.text = StringCipher.decode("")
        }
        binding.saveButton.setBackgroundColor(Color.parseColor(viewData.themeColor))

        binding.dateButton.setOnClickListener {
            onDateButtonClick()
        }
        binding.saveButton.setOnClickListener {
            onSaveClick()
        }
    }

    override fun createBinding(): ToolDialogGoodDayNoteAddBinding {
        return ToolDialogGoodDayNoteAddBinding.inflate(LayoutInflater.from(dialogContext))
    }

    private fun onDateButtonClick() {
        // The picker's month is zero-based, hence the +1; picking monthOfYear 2 on day 5 of 2024
        // shows 2024年3月5日.
        DatePickerDialog(dialogContext) { dateInfo ->
            binding.dateButton.text = "${dateInfo.year}年${dateInfo.monthOfYear+1}月${dateInfo.dayOfMonth}日"
        }.show()
    }

    private fun onSaveClick() {
        val title = binding.nameEditText.text.toString().trim()
        val buttonText = binding.dateButton.text.toString().trim()

        // Each failed check shows a 600 ms toast and returns, leaving the dialog open and the
        // callback uncalled.
        if (title.isBlank()) {
            ToastHelper.show(dialogContext, StringCipher.decode(""), 600L)
            return
        }

        if (buttonText.isBlank()) {
            ToastHelper.show(dialogContext, StringCipher.decode(""), 600L)
            return
        }

        val sdf = SimpleDateFormat(StringCipher.decode(""), java.util.Locale.CHINA)
        val selectedDate = sdf.parse(buttonText)
        if (selectedDate == null) {
            ToastHelper.show(dialogContext, StringCipher.decode(""), 600L)
            return
        }

        // Today's date goes through the same formatter as the selected date so both are compared
        // at the same precision. after() is strict, so a note dated today is not upcoming.
        val today = sdf.parse(DateUtils2.getTodayCompact())
        if (today == null) {
            ToastHelper.show(dialogContext, StringCipher.decode(""), 600L)
            return
        }

        // a date later than today marks the note as still upcoming
        val isUpcoming = selectedDate.after(today)

        // The stored date is the trimmed button text as shown, not a reformatted value, and the
        // third field is always true.
        val result = GoodDayNoteData(
            title,
            buttonText,
            true,
            isUpcoming
        )

        // The callback runs before dismiss, while the dialog is still showing.
        callBack.invoke(result)
        dismiss()
    }
}
