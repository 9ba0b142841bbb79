/*
 * Edits the four text elements of a wedding card template in a bottom dialog and returns the
 * result through the callback. initView checks the template's shape, wires the counter, colour
 * picker, date picker and confirm button, then fills the form with refreshContent. Colour and date
 * picks replace the held template at once. Confirm copies the title, place and content inputs into
 * the template and passes it to the callback. Elements are addressed by position: 0 title, 1 date,
 * 2 place, 3 content.
 */
package com.torrerix.tool.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import com.github.dhaval2404.colorpicker.model.ColorShape
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.tool.data.WeddingCardTemplate
import com.torrerix.tool.data.WeddingCardViewData
import com.torrerix.tool.databinding.ToolDialogWeddingCardInfoEditorBinding
import java.util.Calendar
import kotlin.math.abs
import unnamed.ColorPickerLauncher
import unnamed.StringDecoder
import unnamed.setMaxLength

class WeddingCardInfoEditorDialog(
    context: Context,
    private val viewData: WeddingCardViewData,
    template: WeddingCardTemplate,
    private val callback: (WeddingCardTemplate) -> Unit
): BaseDialog<ToolDialogWeddingCardInfoEditorBinding>(context) {
    /**
     * Working copy that every edit replaces; the caller only receives it through callback on
     * confirm.
     */
    private var template: WeddingCardTemplate = template

    override fun createBinding(): ToolDialogWeddingCardInfoEditorBinding {
        return ToolDialogWeddingCardInfoEditorBinding.inflate(LayoutInflater.from(context))
    }

    @SuppressLint("", "DefaultLocale")
    override fun initView() {
        val themeColor = Color.parseColor(viewData.themeColor)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        // Later code indexes elements 0 to 3 directly, so any other count shows a message and
        // closes the dialog instead of throwing.
        if (template.textElements.size != 4) {
            Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            dismiss()
            return
        }
        val binding = requireBinding()
        binding.confirm.setBackgroundColor(themeColor)
        binding.edContent.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Counts the characters in the input: 12 typed with a limit of 200 shows 12/200
                // followed by 字.
                binding.contentLength.text = "${binding.edContent.text.toString().length}/${viewData.inputMaxLength}字"
            }
        })
        binding.tvColorPicker.setOnClickListener {
            ColorPickerLauncher.Builder(context)
                .setInitialColor(StringDecoder.decode(""))
                .setColorShape(ColorShape.CIRCLE)
                .setColorSwatch(StringDecoder.decode(""))
                .setColorListener { _, hexColor ->
                    binding.tvColorPicker.setBackgroundColor(Color.parseColor(hexColor))
                    applyTextColor(hexColor)
                }.show()
        }
        binding.chooseDate.setOnClickListener {
            DatePickerDialog(context) {
                // Years more than five away from the current year, in either direction, are
                // refused: five years ahead passes, while six gives abs 6 > 5 and returns without
                // changing the date.
                if (abs(it.year - Calendar.getInstance().get(Calendar.YEAR)) > 5) {
                    Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return@DatePickerDialog
                }
                // monthOfYear is shifted by one before formatting, so a picker value of 0 is
                // written as 1.
                val selectedDate = String.format(StringDecoder.decode(""), it.year, it.monthOfYear + 1, it.dayOfMonth)
                setDateFromPicker(StringDecoder.decode("") + selectedDate)
            }.show()
        }
        binding.confirm.setOnClickListener {
            // The date, element 1, is left out because setDateFromPicker has already stored it;
            // the place regains the prefix that refreshContent strips.
            val replacedElements = listOf(
                template.textElements[0].copy(content = binding.customTitle.text.toString()),
                template.textElements[2].copy(content = StringDecoder.decode("") + binding.place.text.toString()),
                template.textElements[3].copy(content = binding.edContent.text.toString()),
            )
            // Merges by id rather than position, so untouched elements keep their order; with
            // duplicate ids, firstOrNull takes the first match.
            template = template.copy(
                textElements = template.textElements.map { oldElement ->
                    replacedElements.firstOrNull { newElement -> newElement.id == oldElement.id } ?: oldElement
                }
            )
            refreshContent(true)
            callback(template)
            dismiss()
        }
        refreshContent(true)
    }


    private fun applyTextColor(hexColor: String) {
        template = template.copy(
            textElements = template.textElements.map {
                it.copy(
                    style = it.style.copy(
                        color = hexColor
                    )
                )
            }
        )
        // false keeps any text the user has typed but not yet confirmed.
        refreshContent(false)
    }

    @SuppressLint("", "DefaultLocale")
    private fun refreshContent(includeForm: Boolean) {
        val binding = requireBinding()
        if (includeForm) {
            val titleText = template.textElements[0].content
            binding.customTitle.setText(titleText)
            val placeText = template.textElements[2].content
            // Stored texts carry a 3-character prefix that the inputs do not show
            binding.place.setText(if (placeText.startsWith(StringDecoder.decode(""))) placeText.drop(3) else placeText)
            val contentText = template.textElements[3].content
            binding.edContent.setText(contentText)
            binding.contentLength.text = "${contentText.length}/${viewData.inputMaxLength}"
        }
        val content = template.textElements[1].content.let {
            if (it.startsWith(StringDecoder.decode("")))
                it.drop(3)
            else
                it
        }
        binding.chooseDateText.text = content.ifBlank { StringDecoder.decode("") }
        // Reads only the first element's colour, which matches all elements after applyTextColor.
        binding.tvColorPicker.setBackgroundColor(Color.parseColor(template.textElements.first().style.color))
        binding.edContent.setMaxLength(viewData.inputMaxLength)
    }


    private fun setDateFromPicker(date: String) {
        val element = template.textElements[1].copy(content = date)
        template = template.copy(
            textElements = template.textElements.map {
                // Swaps in the element whose id matches element 1's, so other elements keep their
                // values.
                if (it.id == element.id) {
                    element
                } else {
                    it
                }
            }
        )
        refreshContent(false)
    }

    /**
     * Anchors the dialog to the bottom of the screen.
     */
    override fun getGravity(): Int = Gravity.BOTTOM
}
