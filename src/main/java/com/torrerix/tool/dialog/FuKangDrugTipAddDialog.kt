/*
 * Collects a date, time, drug name and amount for a new drug reminder, checks them, and passes the
 * result to the caller. The date and time fields are filled by picker dialogs opened from
 * initView. submitForm stops at the first of these failures: a blank field, a date and time pair
 * already in the tips loaded from CacheStore3, or a time today that is not after now. A valid
 * entry goes to the click callback and the dialog closes, and this dialog itself writes nothing to
 * the store.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.tool.data.FuKangDrugTipData
import com.torrerix.tool.databinding.ToolDialogFuKangDrugTipAddBinding
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import unnamed.CacheStore3
import unnamed.DateUtils2
import unnamed.StringCipher
import unnamed.ToastHelper

/**
 * click receives the validated entry, and viewData supplies the theme colour for the confirm
 * button and is passed on to the time picker.
 */
class FuKangDrugTipAddDialog(
    val dialogContext: Context,
    val viewData: BaseJsonViewData,
    val click: (FuKangDrugTipData) -> Unit
) : BaseDialog<ToolDialogFuKangDrugTipAddBinding>(dialogContext) {

    private val drugTipStore = CacheStore3()
    /**
     * Reloaded from the store on every submit, so duplicates are checked against the current saved
     * list and not a copy taken when the dialog opened.
     */
    private var drugTips: List<FuKangDrugTipData> = ArrayList()
    /**
     * Built on first use and parses in the device's default zone, so the result compares against
     * Calendar.getInstance() on the same local clock.
     */
    private val dateTimeFormat by lazy {
        SimpleDateFormat(
            StringCipher.decryptString(""),
            Locale.getDefault()
        ).apply {
            timeZone = TimeZone.getDefault()
        }
    }

    /**
     * Returns true only when the text parses to a moment strictly after now. A parse error, a null
     * result or a time equal to now gives false, and submitForm then rejects the entry.
     */
    private fun isDateTimeInFuture(date: String, time: String): Boolean {
        try {
            // The date and time are joined with one space, so the parse pattern has to match that
            // layout.
            val enteredDateTimeStr = "$date $time"
            val enteredDateTime = dateTimeFormat.parse(enteredDateTimeStr) ?: return false

            // 获取当前时间
            val now = Calendar.getInstance()
            val enteredDate = Calendar.getInstance().apply {
                this.time = enteredDateTime
            }

            return enteredDate.after(now)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return false
    }


    override fun createBinding(): ToolDialogFuKangDrugTipAddBinding {
        return ToolDialogFuKangDrugTipAddBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun initView() {
        // Color.parseColor throws IllegalArgumentException if themeColor is not a colour string it
        // accepts.
        binding.yes.setBackgroundColor(Color.parseColor(viewData.themeColor))

        binding.date.setOnClickListener { showDatePicker() }
        binding.time.setOnClickListener { showTimePicker() }
        binding.yes.setOnClickListener { submitForm() }
    }

    private fun showDatePicker() {
        val dialog = DatePickerDialog(dialogContext) {
            // monthOfYear is zero-based, so a picked value of 2 is shown as 3月.
            binding.date.setText(
                "${it.year}年${it.monthOfYear + 1}月${it.dayOfMonth}日"
            )
        }
        dialog.show()
    }

    private fun showTimePicker() {
        val dialog = FuKangDrugTipTimePicker(dialogContext, viewData) {
            binding.time.setText(it)
        }
        dialog.show()
    }

    private fun submitForm() {
        val date = binding.date.text.toString().trim()
        val time = binding.time.text.toString().trim()
        val name = binding.name.text.toString().trim()
        val much = binding.much.text.toString().trim()

        // Each check shows its own toast and returns, so only the first failing field is reported.
        if (date.isBlank()) {
            ToastHelper.showToast(dialogContext, StringCipher.decryptString(""), 600L)
            return
        }

        if (time.isBlank()) {
            ToastHelper.showToast(dialogContext, StringCipher.decryptString(""), 600L)
            return
        }

        if (name.isBlank()) {
            ToastHelper.showToast(dialogContext, StringCipher.decryptString(""), 600L)
            return
        }

        if (much.isBlank()) {
            ToastHelper.showToast(dialogContext, StringCipher.decryptString(""), 600L)
            return
        }

        drugTips = drugTipStore.loadDrugTips(dialogContext)
        drugTips.forEach {
            // A slot counts as taken when its date and time match, whatever the drug name.
            if (it.date == date && it.time == time) {
                ToastHelper.showToast(dialogContext, StringCipher.decryptString(""), 600L)
                // The lambda is inline, so this return leaves submitForm itself and the callback
                // is never called.
                return
            }
        }

        // Only entries for today's date get the past-time check, and other dates skip it.
        if (date == DateUtils2.getTodayCompact()) {
            if (!isDateTimeInFuture(date, time)) {
                ToastHelper.showToast(dialogContext, StringCipher.decryptString(""), 600L)
                return
            }
        }

        val data = FuKangDrugTipData(
            date = date,
            time = time,
            name = name,
            much = much
        )

        // The callback runs before dismiss, while the dialog is still showing.
        click.invoke(data)
        dismiss()
    }

}
