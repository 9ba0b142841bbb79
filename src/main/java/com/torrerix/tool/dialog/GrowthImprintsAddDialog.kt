/*
 * Shows a dialog for entering or editing a growth record made of a date, a name and a detail, with
 * its save button tinted in the view data's theme colour. The date button's text holds the chosen
 * date: it is filled from an existing record or from the date picker, and it is read back on save.
 * Saving checks the fields in order and rejects a date after the current moment. It then passes a
 * new record to the callback and closes the dialog.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.text.Spanned
import android.view.LayoutInflater
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.tool.data.GrowthImprintsRecordData
import com.torrerix.tool.databinding.ToolDialogGrowthImprintAddBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.StringCipher
import unnamed.ToastHelper

/**
 * When recordData is given, its values only prefill the fields, and the callback receives a newly
 * built record.
 */
class GrowthImprintsAddDialog(
    val dialogContext: Context,
    val recordData: GrowthImprintsRecordData? = null,
    val viewData: BaseJsonViewData,
    val clickListener: (recordData: GrowthImprintsRecordData) -> Unit
) : BaseDialog<ToolDialogGrowthImprintAddBinding>(dialogContext) {

    override fun createBinding(): ToolDialogGrowthImprintAddBinding {
        return ToolDialogGrowthImprintAddBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun initView() {
        binding.saveButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
        // Filters run in array order, so the character filter strips input before the
        // ten-character length limit applies.
        binding.nameEditText.filters = arrayOf(
            // Keeps only the characters that match the allowed pattern
            object : InputFilter {
                private val pattern = Regex(StringCipher.decrypt(""))
                override fun filter(
                    source: CharSequence?,
                    start: Int,
                    end: Int,
                    dest: Spanned?,
                    dstart: Int,
                    dend: Int
                ): CharSequence? {
                    // A null source yields null, which leaves the edit unchanged.
                    source ?: return null
                    with(StringBuilder()) {
                        for (i in start until end) {
                            val letter = source[i]
                            if (pattern.matches(letter.toString())) append(letter)
                        }
                        // Returning null accepts the input as typed, and the filtered text
                        // replaces it only when some character was dropped. For example, three
                        // typed characters with one rejected give a two-character replacement.
                        return takeIf { it.length != end - start }?.toString()
                    }
                }
            }, InputFilter.LengthFilter(10)
        )
        if (recordData != null) {
            binding.dateButton.text = recordData.date
            binding.nameEditText.setText(recordData.name)
            binding.detailEditText.setText(recordData.detail)
        }
        binding.dateButton.setOnClickListener {
            DatePickerDialog(dialogContext) {
                // The picked month value is raised by one before it is written into the button
                // text, which the save step later reads.
                binding.dateButton.text = "${it.year}年${it.monthOfYear + 1}月${it.dayOfMonth}日"
            }.show()
        }
        binding.saveButton.setOnClickListener {
            val dateString = binding.dateButton.text.toString().trim()
            val name = binding.nameEditText.text.toString().trim()
            val detail = binding.detailEditText.text.toString().trim()
            // The checks stop at the first blank field, so each tap shows at most one toast.
            if (dateString.isBlank()) {
                ToastHelper.makeToast(dialogContext, StringCipher.decrypt(""), 600L)
                return@setOnClickListener
            }

            if (name.isBlank()) {
                ToastHelper.makeToast(dialogContext, StringCipher.decrypt(""), 600L)
                return@setOnClickListener
            }

            if (detail.isBlank()) {
                ToastHelper.makeToast(dialogContext, StringCipher.decrypt(""), 600L)
                return@setOnClickListener
            }

            // A record may not lie in the future
            val dateFormatter = SimpleDateFormat(StringCipher.decrypt(""), Locale.CHINA)
            // Parsing depends on the button text matching the formatter's pattern, and a date
            // later than the current moment is refused.
            if (dateFormatter.parse(dateString)!!.after(Date())) {
                ToastHelper.makeToast(dialogContext, StringCipher.decrypt(""), 600L)
                return@setOnClickListener
            }

            clickListener.invoke(
                GrowthImprintsRecordData(
                    name = name,
                    detail = detail,
                    date = dateString
                )
            )
            // The dialog closes only after the callback has received the record.
            dismiss()
        }
    }

}
