/*
 * Returns copies of text with color, dp size, or both spanned over the first occurrence of
 * targetText.
 */
package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan

object SpanHelper {
    val instance: SpanHelper get() = this

    /**
     * Range is the first match, e.g. "score 90" with target "90" spans 6 to 8; a missing target
     * gives -1 and setSpan rejects it.
     */
    fun colorizeText(text: String, targetText: String, textColor: Int) = SpannableStringBuilder(text).apply {
        setSpan(
            ForegroundColorSpan(textColor),
            text.indexOf(targetText),
            text.indexOf(targetText) + targetText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * The true flag makes AbsoluteSizeSpan read the size as dp, not pixels.
     */
    fun resizeText(text: String, targetText: String, textSizeDp: Int) = SpannableStringBuilder(text).apply {
        setSpan(
            AbsoluteSizeSpan(textSizeDp, true),
            text.indexOf(targetText),
            text.indexOf(targetText) + targetText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    fun colorAndResizeText(
        text: String,
        targetText: String,
        textColor: Int,
        textSizeDp: Int
    ) = SpannableStringBuilder(text).apply {
        // Both spans share one range; an empty target gives zero length, which EXCLUSIVE_EXCLUSIVE
        // spans don't allow.
        setSpan(
            ForegroundColorSpan(textColor),
            text.indexOf(targetText),
            text.indexOf(targetText) + targetText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        setSpan(
            AbsoluteSizeSpan(textSizeDp, true),
            text.indexOf(targetText),
            text.indexOf(targetText) + targetText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
