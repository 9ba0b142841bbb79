package unnamed

import android.graphics.Paint
import android.graphics.Rect

/** The bounds of a text as a paint draws it. */
object TextBounds {
    fun measure(paint: Paint, text: String): Rect = Rect().also { paint.getTextBounds(text, 0, text.length, it) }
}
