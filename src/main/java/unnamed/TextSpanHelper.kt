/*
 * Shows fullText in the TextView and gives the run from the first startChar through the first
 * endChar a color and a size.
 */
package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView

fun TextView.setHighlightSpan(
    fullText: String,
    startChar: Char,
    endChar: Char,
    color: Int,
    sizeSp: Int
) {
    val spannableString = SpannableStringBuilder(fullText)
    val startIndex = fullText.indexOf(startChar)
    val endIndex = fullText.indexOf(endChar)

    // With "Pay [10] now" and the brackets, the indices are 4 and 7, so spans cover 4 to 8 and
    // include "]".
    if (endIndex >= 0) {
        spannableString.setSpan(
            ForegroundColorSpan(color),
            startIndex,
            endIndex + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The true flag reads the size as density-independent pixels.
        spannableString.setSpan(
            AbsoluteSizeSpan(sizeSp, true),
            startIndex,
            endIndex + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    // Assigned even when endChar is absent, which leaves the text unstyled.
    text = spannableString
}
