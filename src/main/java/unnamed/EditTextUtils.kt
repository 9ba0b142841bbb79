package unnamed

import android.text.InputFilter
import android.widget.EditText

/**
 * 给EditText动态限制最大行数（同时移除已有的 LengthFilter）
 * @param maxLine 最大行数
 * @param onExceedMaxLine 超过行数时执行 block 的委托
 */
fun EditText.setMaxLines(
    maxLine: Int,
    onExceedMaxLine: (() -> Unit)? = null,
) {
    val newFilters = filters.filterNot { it is InputFilter.LengthFilter }.toTypedArray()
    filters = arrayOf(LineLimitFilters.FilterFactory.create(maxLine, onExceedMaxLine)) + newFilters
}
