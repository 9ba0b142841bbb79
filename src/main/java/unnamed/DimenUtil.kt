package unnamed

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics

/** dp and sp in whole pixels, by the display of the context given at the start (the system's until then). */
object DimenUtil {
    private var metrics: DisplayMetrics = Resources.getSystem().displayMetrics

    fun init(context: Context) {
        metrics = context.resources.displayMetrics
    }

    fun dpToPx(dp: Number): Int = (dp.toFloat() * metrics.density + 0.5f).toInt()
    fun spToPx(sp: Number): Int = (sp.toFloat() * metrics.scaledDensity + 0.5f).toInt()

    // The other names callers use
    fun dp(dp: Number): Int = dpToPx(dp)
    fun dp2px(dp: Number): Int = dpToPx(dp)
    fun sp(sp: Number): Int = spToPx(sp)
}
