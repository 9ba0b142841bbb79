/*
 * Restricts typed or pasted text to the two characters in allowedChars and drops every other
 * character.
 */
package unnamed

import android.text.InputFilter
import android.text.Spanned

class GenderInputFilter : InputFilter {

    private val allowedChars = setOf('男', '女')

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        if (source == null) return null
        val filtered = source.subSequence(start, end)
        val result = StringBuilder()
        for (i in 0 until filtered.length) {
            val char = filtered[i]
            if (char in allowedChars) {
                result.append(char)
            }
        }
        // Null tells the framework to keep the input as typed; source "男x女" keeps 2 of 3 chars, so
        // "男女" replaces it.
        return if (result.length == end - start) null else result
    }
}
