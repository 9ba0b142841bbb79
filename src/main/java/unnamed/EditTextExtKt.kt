/*
 * Extension helpers for text fields: one wraps three optional lambdas in a TextWatcher, and the
 * others set numeric or decimal input types and install length and decimal-digit input filters.
 */
package unnamed

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher

import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText

// 监听编辑框文字变化
fun AppCompatEditText.addTextWatcher(
    onBeforeTextChanged: ((s: CharSequence?, start: Int, count: Int, after: Int) -> Unit)? = null,
    onTextChanged: ((s: CharSequence?, start: Int, before: Int, count: Int) -> Unit)? = null,
    onAfterTextChanged: ((s: Editable?) -> Unit)? = null
) {
    // Each call adds another watcher without removing earlier ones; a null lambda makes that
    // callback do nothing.
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            onBeforeTextChanged?.invoke(s, start, count, after)
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onTextChanged?.invoke(s, start, before, count)
        }

        override fun afterTextChanged(s: Editable?) {
            onAfterTextChanged?.invoke(s)
        }
    })
}

// 仅可输入数字
fun AppCompatEditText.setNumericInputType() {
    inputType = InputType.TYPE_CLASS_NUMBER
}

// 设置输入长度
fun AppCompatEditText.setMaxLength(maxLength: Int) {
    // Assigning filters replaces every filter already set, so calling this after
    // setDecimalInputFilter drops its decimal filter.
    filters = arrayOf(InputFilter.LengthFilter(maxLength))
}

// 设置输入框可输入小数点
fun EditText.setDecimalInputFilter(xiaoShuDian: Int, maxLength: Int) {
    setDecimalInputType()
    // The decimal filter runs before the length filter, and together they replace any filters
    // already on the field.
    filters = arrayOf(DecimalDigitsInputFilter(xiaoShuDian), InputFilter.LengthFilter(maxLength))
}

fun EditText.setDecimalInputType() {
    // The decimal flag added to the number class lets the keyboard offer a decimal point.
    inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
}
