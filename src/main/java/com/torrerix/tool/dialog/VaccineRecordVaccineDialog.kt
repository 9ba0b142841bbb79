/*
 * Collects a new vaccine record from three input fields and passes it to onSave only after it
 * passes validation. Tapping date opens a date picker that writes the chosen day back into the
 * date text, which the yes handler later parses with a SimpleDateFormat. Each failed check shows a
 * short toast and leaves the dialog open. Success builds a VaccineRecordData, calls onSave and
 * dismisses, while dis just closes without saving.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.tool.data.VaccineRecordData
import com.torrerix.tool.data.VaccineRecordViewData
import com.torrerix.tool.databinding.ToolDialogVaccineRecordVaccineBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.StringCipher
import unnamed.ToastHelper

class VaccineRecordVaccineDialog(val dialogContext: Context, val viewData: VaccineRecordViewData,
                                 val onSave: (VaccineRecordData) -> Unit) : BaseDialog<ToolDialogVaccineRecordVaccineBinding>(dialogContext) {
    override fun createBinding(): ToolDialogVaccineRecordVaccineBinding {
        return ToolDialogVaccineRecordVaccineBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun initView() {
        binding.date.setOnClickListener {
            DatePickerDialog(dialogContext, {
                // The text is year.month.day with one added to monthOfYear, and the format pattern
                // built in the yes handler must be able to parse this string.
                binding.date.text = "${it.year}.${it.monthOfYear + 1}.${it.dayOfMonth}"
            }).show()
        }
        binding.dis.setOnClickListener {
            dismiss()
        }
        binding.yes.setOnClickListener {
            // All three values are trimmed, so input made only of spaces counts as empty.
            val name = binding.name.text.toString().trim()
            val date = binding.date.text.toString().trim()
            val location = binding.location.text.toString().trim()
            if (name.isEmpty()) {
                ToastHelper.show(dialogContext, StringCipher.decrypt(""), 600)
                return@setOnClickListener
            }
            // The checks run in a fixed order (name, date present, date parsable, date not in the
            // future, location), and the first failure ends the handler.
            val format = SimpleDateFormat(StringCipher.decrypt(""), Locale.CHINA)
            if (date.isEmpty()) {
                ToastHelper.show(dialogContext, StringCipher.decrypt(""), 600)
                return@setOnClickListener
            }
            val day = format.parse(date)
            if (day == null) {
                ToastHelper.show(dialogContext, StringCipher.decrypt(""), 600)
                return@setOnClickListener
            }
            val now = Date()
            // Only a day strictly after the current moment is rejected.
            if (day.after(now)) {
                ToastHelper.show(dialogContext, StringCipher.decrypt(""), 600)
                return@setOnClickListener
            }
            if (location.isEmpty()) {
                ToastHelper.show(dialogContext, StringCipher.decrypt(""), 600)
                return@setOnClickListener
            }
            // The record stores the trimmed date text, not the parsed Date.
            val vaccine = VaccineRecordData(name, date, location)
            onSave(vaccine)
            dismiss()
        }

        // parseColor throws on an unparsable docColor or themeColor, so both must be valid color
        // strings.
        binding.dis.setBackgroundColor(Color.parseColor(viewData.docColor))
        binding.dis.setTextColor(Color.parseColor(viewData.themeColor))
        binding.yes.setBackgroundColor(Color.parseColor(viewData.themeColor))
    }
}
