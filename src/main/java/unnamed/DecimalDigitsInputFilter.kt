/*
 * Filters edits to a numeric field by finding the first dot or comma in the current text and
 * rejecting any edit that falls after it once the fractional part is full. Returning an empty
 * string drops the edit, and returning null keeps it.
 */
package unnamed

import android.text.InputFilter
import android.text.Spanned

/**
 * Prevents input that would exceed the allowed number of decimal digits.
 */
class DecimalDigitsInputFilter(private val decimalDigits: Int) : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val destLength = dest.length
        val dotIndex = (0 until destLength).firstOrNull { dotChar ->
            dest[dotChar] == '.' || dest[dotChar] == ','
        } ?: -1
        if(source == StringCipher.decryptString("") && dstart == 0 && dend == 0){
            return ""
        }
        if (dotIndex >= 0) {
            if(source == StringCipher.decryptString("") || source == StringCipher.decryptString("")){
                return ""
            }
            if (dend > dotIndex) {
                // The count includes the separator. With a limit of 2, text 1.2 gives 2 and is
                // accepted, but 1.23 gives 3 and is rejected.
                val decimalPlaces = destLength - dotIndex
                if (decimalPlaces > decimalDigits) {
                    return ""
                }
            } else {
                // An edit ending at or before the separator passes unchanged.
                return null
            }
        }
        return null
    }
}
