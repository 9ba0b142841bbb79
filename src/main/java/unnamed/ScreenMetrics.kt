package unnamed

import android.content.Context

/** The screen's density as the ruler needs it. */
class ScreenMetrics(context: Context) {
    /** Pixels in one millimetre across the screen. */
    val dpiPerMm: Float = context.resources.displayMetrics.xdpi / 25.4f
}
