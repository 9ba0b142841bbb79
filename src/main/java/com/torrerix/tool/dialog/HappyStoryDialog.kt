/*
 * A dialog collects a name, a people value and a date, then passes them as one HappyStoryData to
 * the caller's callback. initView wires it all: the name field gets a character filter and a
 * ten-character limit, the confirm button takes its colour from viewData.themeColor, and tapping
 * the date field opens a picker that writes into it. The confirm click checks the three fields and
 * only then calls the callback and dismisses.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.text.Spanned
import android.view.LayoutInflater
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.tool.data.HappyStoryData
import com.torrerix.tool.data.HappyStoryViewData
import com.torrerix.tool.databinding.ToolDialogHappyStoryBinding
import com.page.travel.dialog.BaseDialog
import unnamed.StringCipher
import unnamed.ToastHelper

class HappyStoryDialog(
    val dialogContext: Context,
    val viewData: HappyStoryViewData,
    val clickCallback: (HappyStoryData) -> Unit) : BaseDialog<ToolDialogHappyStoryBinding>(dialogContext){

    override fun initView() {

        binding.nameInput.setFilters(
            arrayOf(
                // Keeps only the characters matching the allowed pattern
                object : InputFilter {
                    // The pattern is tested against one character at a time, so it must match a
                    // single character to let that character through.
                    private val charFilter = Regex(StringCipher.decryptString(""))
                    override fun filter(
                        source: CharSequence?,
                        start: Int,
                        end: Int,
                        dest: Spanned?,
                        dstart: Int,
                        dend: Int
                    ): CharSequence? {
                        // A null source means there is nothing to insert, and returning null
                        // leaves the edit as the framework proposed it.
                        val value = source ?: return null
                        val sb = StringBuilder()
                        for (i in start until end) {
                            if (charFilter.matches(value[i].toString())) {
                                sb.append(value[i])
                            }
                        }
                        // When every character passed, null accepts the original text with its
                        // spans; otherwise only the kept characters replace it, so a
                        // three-character insert with one rejected character becomes two.
                        return if (sb.length == end - start) {
                            null
                        } else {
                            sb.toString()
                        }
                    }
                }, InputFilter.LengthFilter(10))

        )

        // Color.parseColor throws IllegalArgumentException if themeColor is not a colour string it
        // understands.
        binding.yesButton.setBackgroundColor(Color.parseColor(viewData.themeColor))

        binding.finish.setOnClickListener {
            dismiss()
        }

        binding.yesButton.setOnClickListener {
            val date = binding.date.text.toString().trim()
            val name = binding.nameInput.text.toString().trim()
            val people = binding.peopleInput.text.toString().trim()

            // The fields are checked in the order name, people, date; only the first blank one
            // gets a toast, and the dialog stays open without calling the callback.
            when{
                name.isBlank() -> {
                    ToastHelper.show(dialogContext, StringCipher.decryptString(""), 600L)
                    return@setOnClickListener
                }
                people.isBlank() -> {
                    ToastHelper.show(dialogContext, StringCipher.decryptString(""), 600L)
                    return@setOnClickListener
                }
                date.isBlank() -> {
                    ToastHelper.show(dialogContext, StringCipher.decryptString(""), 600L)
                    return@setOnClickListener
                }
            }

            clickCallback.invoke(HappyStoryData(name,people,date))
            dismiss()
        }

        binding.date.setOnClickListener {
            DatePickerDialog(dialogContext){
                // monthOfYear gets one added, and the parts are joined with no separator or
                // padding, so month index 2 and day 5 end in "35".
                binding.date.setText("${it.year}${it.monthOfYear + 1}${it.dayOfMonth}")
            }.show()
        }

    }

    /**
     * The layout is inflated without a parent view.
     */
    override fun createBinding(): ToolDialogHappyStoryBinding {
        return ToolDialogHappyStoryBinding.inflate(
            LayoutInflater.from(dialogContext),
        )
    }
}
