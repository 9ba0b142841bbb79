package unnamed

import android.content.Context
import kotlin.math.roundToInt

/** Another name callers use for DensityUtils' conversions, in whole pixels. */
object DimensionUtils {
    fun dpToPx(dp: Int): Int = DensityUtils.dpToPx(dp.toFloat())
    fun dpToPx(context: Context, dp: Int): Int = DensityUtils.dpToPx(context, dp).roundToInt()
    fun toPixels(dp: Int): Int = DensityUtils.dpToPx(dp.toFloat())
    fun toPixelsWithContext(context: Context, dp: Int): Int = DensityUtils.dpToPx(context, dp).roundToInt()
}
