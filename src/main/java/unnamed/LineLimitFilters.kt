package unnamed

import android.text.InputFilter

/** Input filters that keep a text within a number of lines. */
object LineLimitFilters {
    object FilterFactory {
        /** Refuses an edit that would make the text longer than [maxLine] lines, and then tells [onExceedMaxLine]. */
        fun create(maxLine: Int, onExceedMaxLine: (() -> Unit)?): InputFilter = InputFilter { source, start, end, dest, dstart, dend ->
            val after = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length)
            if (after.count { it == '\n' } + 1 > maxLine) {
                onExceedMaxLine?.invoke()
                ""
            } else null
        }
    }
}
