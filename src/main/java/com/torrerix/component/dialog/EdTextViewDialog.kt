package com.torrerix.component.dialog

import android.app.AlertDialog
import android.content.Context
import android.text.InputFilter
import android.widget.EditText

/**
 * Edits a card's text: the text, up to [maxLength] characters; when confirmed it hands on the new text with the
 * text's size, colour, spacing, style and alignment as they came.
 */
class EdTextViewDialog(
    context: Context,
    originalText: String,
    originalSize: Int,
    originalTextColor: String,
    originalSpace: Int,
    isBold: Boolean,
    isItalic: Boolean,
    isUnderLine: Boolean,
    tvGravity: Int,
    viewThemeColor: String,
    maxLength: Int,
    onConfirm: (text: String, size: Float, textColor: String, space: Int, bold: Boolean, italic: Boolean, underLine: Boolean, gravity: Int) -> Unit,
) : AlertDialog(context) {

    val editText = EditText(context).apply {
        filters = arrayOf(InputFilter.LengthFilter(maxLength))
        setText(originalText.take(maxLength))
    }

    init {
        setView(editText)
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok)) { _, _ ->
            onConfirm(editText.text.toString(), originalSize.toFloat(), originalTextColor, originalSpace, isBold, isItalic, isUnderLine, tvGravity)
        }
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel)) { _, _ -> }
    }
}
