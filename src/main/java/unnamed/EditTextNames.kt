package unnamed

import android.text.InputFilter
import android.text.Spanned
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText

// The other names the ledgers use for the input limits of EditTextExtKt

/** Limits a money field to [maxLength] characters and [decimalDigits] decimals. */
fun EditText.limitInput(maxLength: Int, decimalDigits: Int) = setDecimalInputFilter(decimalDigits, maxLength)

/** Keeps the field within [maxLine] lines (EditTextUtils' setMaxLines). */
fun EditText.maxLines(maxLine: Int) = setMaxLines(maxLine)

object InputLimiter {
    fun setMaxLength(editText: AppCompatEditText, maxLength: Int) = editText.setMaxLength(maxLength)

    /** The plans' name: keeps the field within [maxLength] characters. */
    fun limitInput(editText: EditText, maxLength: Int) {
        editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }
}

/** Lets through only what keeps the field an amount: digits with at most two decimals. */
class PatternInputFilter : InputFilter {
    private val amount = Regex("\\d*(\\.\\d{0,2})?")

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.replaceRange(dstart, dend, source.subSequence(start, end))
        return if (amount.matches(result)) null else ""
    }
}
