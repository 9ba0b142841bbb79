/*
 * Shows a dialog that collects a name, an amount and one of two colour choices, and hands them to
 * the caller as an OpenHappyCalendarRecordData. createBinding inflates the layout, and initView
 * wires the views. Tapping a circle sets selectedIndex, which the confirm button reads when it
 * builds the record. resetColors clears every circle and label before one is highlighted, so only
 * the last tapped circle shows the theme colour. A failed check shows a toast and leaves the
 * dialog open; a valid entry calls onSelect and then dismisses.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.text.Spanned
import android.view.LayoutInflater
import android.widget.TextView
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.RoundCircleView
import com.torrerix.tool.data.OpenHappyCalendarRecordData
import com.torrerix.tool.databinding.ToolDialogOpenHappyCalendarAddBinding
import com.page.travel.dialog.BaseDialog
import unnamed.StringCipher
import unnamed.ToastHelper

class OpenHappyCalendarAddDialog(
    private val context: Context,
    val viewData: BaseJsonViewData,
    val onSelect: (OpenHappyCalendarRecordData) -> (Unit)
) :
    BaseDialog<ToolDialogOpenHappyCalendarAddBinding>(context) {
    val dialogContext: Context
        get() = context
    private var colorViews: List<RoundCircleView> = mutableListOf()
    private var textViews: List<TextView> = mutableListOf()
    /**
     * A value of -1 means no circle has been tapped; if the user confirms without choosing, -1 is
     * passed unchanged as the record type.
     */
    private var selectedIndex: Int = -1
    override fun initView() {
        // colorViews and textViews are filled in the same order, so index N in one list matches
        // the label at index N in the other.
        colorViews = mutableListOf(
            binding.type1,
            binding.type2
        )
        textViews = mutableListOf(
            binding.type1Text,
            binding.type2Text
        )
        // Android applies filters in array order, so the length cap of 10 counts only the
        // characters that survive the pattern filter.
        binding.name.filters = arrayOf(object : InputFilter {
            private val regex = Regex(StringCipher.decode(""))

            // Drops every typed character that does not match the allowed pattern
            override fun filter(
                source: CharSequence?,
                start: Int,
                end: Int,
                dest: Spanned?,
                dstart: Int,
                dend: Int
            ): CharSequence? {
                if (source == null) {
                    return null
                }
                val keptCharacters = StringBuilder()
                // Only the inserted slice source[start, end) is checked; dest and the d-positions
                // are ignored.
                for (i in start until end) {
                    val currentChar = source[i]
                    if (currentChar.toString().matches(regex)) {
                        keptCharacters.append(currentChar)
                    }
                }
                // Returning a string replaces the insertion, while returning null accepts it as
                // typed. For example, if one of three typed characters fails the pattern, the two
                // kept characters are returned (length 2 versus 3).
                if (keptCharacters.length != end - start) {
                    return keptCharacters.toString()
                }
                return null // return null to keep original characters
            }
        }, InputFilter.LengthFilter(10))
        binding.yes.setBackgroundColor(Color.parseColor(viewData.themeColor))
        colorViews.forEachIndexed { index, circleView ->
            circleView.setOnClickListener {
                resetColors()
                circleView.setStrokeColor(Color.parseColor(viewData.themeColor))
                circleView.setBackgroundColor(Color.parseColor(viewData.themeColor))
                textViews[index].setTextColor(Color.parseColor(StringCipher.decode("")))
                selectedIndex = index
            }
        }
        // Tapping the outer container closes the dialog without calling onSelect.
        binding.container.setOnClickListener {
            dismiss()
        }
        binding.yes.setOnClickListener {
            val name = binding.name.text.toString().trim()
            val number = binding.amount.text.toString().trim()
            if (name.isBlank()) {
                ToastHelper.show(dialogContext, StringCipher.decode(""), 600)
                return@setOnClickListener
            }
            if (number.isBlank()) {
                ToastHelper.show(dialogContext, StringCipher.decode(""), 600)
                return@setOnClickListener
            }
            // Amounts above 1000000 are rejected; exactly 1000000 passes.
            if (number.toInt() > 1000000) {
                ToastHelper.show(dialogContext, StringCipher.decode(""), 600)
                return@setOnClickListener
            }
            // onSelect runs before dismiss, so the caller receives the record while the dialog is
            // still showing.
            onSelect(
                OpenHappyCalendarRecordData(
                    redName = name,
                    amount = number.toInt(),
                    type = selectedIndex
                )
            )
            dismiss()
        }
    }

    override fun createBinding(): ToolDialogOpenHappyCalendarAddBinding {
        return ToolDialogOpenHappyCalendarAddBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Restores the stroke and fill of each circle and the colour of each label to fixed values.
     * Each circle click calls this before highlighting itself.
     */
    fun resetColors() {
        colorViews.forEach { circleView ->
            circleView.setStrokeColor(Color.parseColor(StringCipher.decode("")))
            circleView.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
        }

        textViews.forEach { textView ->
            textView.setTextColor(Color.parseColor(StringCipher.decode("")))
        }
    }
}
