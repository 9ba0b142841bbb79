package com.torrerix.component.view

import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText

/** An input inside a rounded box: the box passes its text settings on to the [editText] it holds. */
class RoundEditTextOld @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RoundLinearLayout(context, attrs) {

    val editText: EditText = AppCompatEditText(context).apply { setBackgroundColor(Color.TRANSPARENT) }

    init {
        addView(editText, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    /** In sp. */
    fun setTextSize(size: Float) = editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)

    fun setTextColor(color: Int) = editText.setTextColor(color)

    fun setHint(hint: CharSequence?) {
        editText.hint = hint
    }

    fun setMaxLength(length: Int) {
        editText.filters = arrayOf(InputFilter.LengthFilter(length))
    }

    override fun setGravity(gravity: Int) {
        super.setGravity(gravity)
        @Suppress("SENSELESS_COMPARISON") // LinearLayout's constructor may set it before the input exists
        if (editText != null) editText.gravity = gravity
    }
}
