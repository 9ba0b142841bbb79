/*
 * Collects a task name, task content and a choice among three day buttons, then passes them to the
 * callback as one OpenHappyTaskData and closes. The name field accepts only characters matching a
 * pattern, capped by LengthInputFilter(10). Tapping a day records its position in selectedIndex
 * and highlights it after resetDayColors clears the others. Confirming checks name, then content,
 * then day, and stops with a toast at the first failure.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.text.Spanned
import android.view.LayoutInflater
import com.torrerix.component.view.RoundTextView
import com.torrerix.tool.data.OpenHappyCalendarViewData
import com.torrerix.tool.data.OpenHappyTaskData
import com.torrerix.tool.databinding.ToolDialogGoodDayCalendarAddBinding
import com.page.travel.dialog.BaseDialog
import unnamed.LengthInputFilter
import unnamed.StringCipher
import unnamed.ToastHelper

class GoodDayCalendarAddDialog(
    val dialogContext: Context,
    val viewData: OpenHappyCalendarViewData,
    val click: (OpenHappyTaskData) -> Unit,
) : BaseDialog<ToolDialogGoodDayCalendarAddBinding>(dialogContext) {

    /**
     * Empty until initView fills it, so resetDayColors does nothing before then.
     */
    private var dayViews: List<RoundTextView> = mutableListOf()
    /**
     * -1 means no day chosen; otherwise 0 to 2, following the order of dayViews.
     */
    private var selectedIndex = -1

    override fun createBinding(): ToolDialogGoodDayCalendarAddBinding =
        ToolDialogGoodDayCalendarAddBinding.inflate(LayoutInflater.from(dialogContext))

    override fun initView() {
        with(binding) {
            // Only the value 1 switches on the larger text; any other value keeps the layout
            // sizes.
            if (viewData.isBig == 1) {
                titleText.textSize = 22f
                firstText.textSize = 22f
                secondText.textSize = 22f
                textLabel.textSize = 22f
                dismissButton.textSize = 22f
                dismissButton.textSize = 22f
                yesButton.textSize = 22f
            }

            dayViews =
                mutableListOf(text1Button, text2Button, text3Button)

            // Filters run in array order, so characters are removed first and the length cap
            // applies to what remains.
            taskNameEditText.filters = arrayOf(object : InputFilter {
                // Compiled once per filter instance; each character is checked on its own, so the
                // pattern must match a whole one-character string.
                private val pattern = Regex(StringCipher.decrypt(""))

                // Drops characters not matching the pattern; null keeps the input unchanged.
                override fun filter(
                    source: CharSequence?,
                    start: Int,
                    end: Int,
                    dest: Spanned?,
                    dstart: Int,
                    dend: Int,
                ): CharSequence? {
                    if (source == null) return null

                    val builder = StringBuilder()
                    for (i in start until end) {
                        val char = source[i]
                        if (pattern.matches(char.toString())) {
                            builder.append(char)
                        }
                    }
                    // Typing "ab!" where only "!" fails gives "ab", length 2 against 3, so "ab"
                    // replaces the input.
                    return builder.toString().takeIf { it.length != end - start }
                }
            }, LengthInputFilter(10))

            dismissButton.setOnClickListener {
                dismiss()
            }

            // Each listener keeps its own index, and resetting all colors first leaves exactly one
            // day highlighted.
            dayViews.forEachIndexed { index, view ->
                view.setOnClickListener {
                    selectedIndex = index
                    resetDayColors()
                    view.setBackgroundColor(Color.parseColor(viewData.themeColor))
                }
            }

            yesButton.setOnClickListener {
                // Trimmed, so whitespace-only input fails the blank check.
                val name = taskNameEditText.text.toString().trim()
                val content = taskContentEditText.text.toString().trim()
                if (name.isBlank()) {
                    ToastHelper.show(dialogContext, StringCipher.decrypt(""), 600L)
                    return@setOnClickListener
                }

                if (content.isBlank()) {
                    ToastHelper.show(dialogContext, StringCipher.decrypt(""), 600L)
                    return@setOnClickListener
                }
                val index = selectedIndex

                if (index == -1) {
                    ToastHelper.show(dialogContext, StringCipher.decrypt(""), 600L)
                    return@setOnClickListener
                }
                // The stored day is the button position 0 to 2.
                val selectedTaskData = OpenHappyTaskData(name, content, index)

                click(selectedTaskData)
                // The callback runs before the dialog closes.
                dismiss()
            }
        }
    }

    /**
     * Paints every day button with the same fixed color, clearing any earlier highlight.
     */
    private fun resetDayColors() {
        for (dayView in dayViews) {
            dayView.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
        }
    }

}
