package unnamed

import android.text.InputFilter
import android.widget.EditText

/** An input that keeps at most n characters: the platform's length filter under the name the dialogs use. */
typealias LengthInputFilter = InputFilter.LengthFilter

/** Limits what an input takes. */
object InputLimiter {
    fun setMaxLength(editText: EditText, length: Int) {
        editText.filters = arrayOf(LengthInputFilter(length))
    }
}
