/*
 * Collects a title, a date no later than today and a classification for an account book, then
 * passes a new AccountBooksNewData to the certain callback. initView wires the listeners first and
 * fills the views second. When accountData is given, setupViews pre-fills every field, so the same
 * dialog also edits an existing entry. The confirm handler reads state set by the other listeners:
 * the date text written by the date picker and bookData written by the classification dialog.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.Toast

import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.util.CalendarUtil
import com.torrerix.tool.data.AccountBooksAddData
import com.torrerix.tool.data.AccountBooksNewData
import com.torrerix.tool.databinding.ToolDialogAccountBooksAddBinding

import unnamed.ImageLoader3
import unnamed.StringCipher
import unnamed.TimeUtils
import unnamed.ToastHelper

class AddAccountBookDialog(
    context: Context,
    private val isOld: Int = 0,
    private val color: String,
    private val accountData: AccountBooksNewData? = null,
    private val certain: (AccountBooksNewData) -> Unit
) : BaseDialog<ToolDialogAccountBooksAddBinding>(context) {

    /**
     * Placeholder until a classification is picked or pre-filled. Confirm rejects this default
     * because its name is blank.
     */
    private var bookData: AccountBooksAddData = AccountBooksAddData("", "")

    override fun createBinding() = ToolDialogAccountBooksAddBinding.inflate(LayoutInflater.from(context))

    override fun initView() {
        // 绑定事件
        bindClickListeners()

        //加载数据
        setupViews()
    }

    /**
     * 绑定事件
     */
    private fun bindClickListeners() {
        binding.closeIcon.setOnClickListener {
            dismiss()
        }
        binding.cancelText.setOnClickListener {
            dismiss()
        }
        // Checks title, then date, then classification, shows one toast and stops at the first
        // failure. The callback runs only when all three pass.
        binding.confirmButton.setOnClickListener {
            val title = binding.titleInput.text.toString().trim()
            val timeText = binding.timeText.text.toString().trim()

            if (title.isBlank()) {
                ToastHelper.show(context, StringCipher.decrypt(""), 1000)
                return@setOnClickListener
            }
            if (timeText.isBlank()) {
                ToastHelper.show(context, StringCipher.decrypt(""), 1000)
                return@setOnClickListener
            }
            if (bookData.name.isBlank()) {
                ToastHelper.show(context, StringCipher.decrypt(""), 1000)
                return@setOnClickListener
            }
            // The date is held as the text shown in timeText and is converted to millis only here,
            // so what the picker writes must be parseable by this call.
            val timeDate= TimeUtils.parseDateToMillis(timeText)
            // The fourth argument is always a new empty list, even when editing an existing entry.
            certain.invoke(AccountBooksNewData(title,timeDate,bookData, arrayListOf()))
            dismiss()
        }
        binding.timeText.setOnClickListener {
            DatePickerDialog(context){
                // Builds year-month-day text with zero padding. monthOfYear is zero-based, so a
                // monthOfYear of 2 becomes "03", and a dayOfMonth of 5 becomes "05".
                val selectedDate = "${it.year}-" +
                        "${(it.monthOfYear+1).toString().padStart(2, '0')}-" +
                        "${it.dayOfMonth.toString().padStart(2, '0')}"
                val selectedTime = TimeUtils.parseDateToMillis(selectedDate)
                // 禁止选择未来时间
                val currentTime = CalendarUtil.startOfDay(System.currentTimeMillis())
                if (selectedTime > currentTime) {
                    Toast.makeText(context, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
                    return@DatePickerDialog
                }

                binding.timeText.text = selectedDate
            }.show()
        }

        binding.classificationText.setOnClickListener {
            ClassificationAccountBooksDialog(context, color) {
                // The picked classification replaces bookData, and its name is shown in the field.
                bookData = it
                binding.classificationText.text = it.name
            }.show()
        }
        binding.titleInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 当用户输入文字时更新
                if (!s.isNullOrEmpty()) {
                    // Shows the current character count followed by a fixed suffix. Empty or null
                    // input shows a separate fixed text instead.
                    binding.limitNumberText.text = "${s.length}${StringCipher.decrypt("")}"
                } else {
                    binding.limitNumberText.text = StringCipher.decrypt("")
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * 加载数据
     */
    private fun setupViews() {
        ImageLoader3.with(context.applicationContext)
            .load(StringCipher.decrypt(""))
            .into(binding.dateIcon)

        ImageLoader3.with(context.applicationContext)
            .load(StringCipher.decrypt(""))
            .into(binding.classificationIcon)
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so setup
        // fails on such a color.
        binding.cancelBackground.setStrokeColor(Color.parseColor(color))
        binding.cancelText.setTextColor(Color.parseColor(color))
        binding.confirmButton.setBackgroundColor(Color.parseColor(color))

        // Copied to a local val so the null check smart-casts. In edit mode bookData comes from
        // the entry, so confirm passes the classification check without reopening the picker.
        val accountDatas=accountData
        if (accountDatas!=null){
            bookData=accountDatas.data
            binding.confirmButton.text=StringCipher.decrypt("")
            binding.titleText.text=StringCipher.decrypt("")
            binding.classificationText.text=bookData.name
            binding.titleInput.setText(accountDatas.title)
            // Confirm later parses this text back with parseDateToMillis, so this format must
            // round-trip through that call.
            binding.timeText.text=TimeUtils.formatDateTime(accountDatas.date)
        }

        // Only an isOld value of 1 enlarges the text. Any other value keeps the layout's sizes.
        if (isOld == 1) {
            binding.titleText.textSize=22f
            binding.titleLabel.textSize=18f
            binding.titleInput.textSize=16f

            binding.timeLabel.textSize=18f
            binding.titleInput.textSize=16f

            binding.classificationLabel.textSize=18f
            binding.classificationText.textSize=16f

            binding.cancelText.textSize=22f
            binding.confirmButton.textSize=22f
        }
    }
}
