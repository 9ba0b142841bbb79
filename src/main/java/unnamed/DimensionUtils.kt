package unnamed

import android.content.Context

/** Another name callers use for DensityUtils' conversions, in whole pixels. */
object DimensionUtils {
    fun dpToPx(dp: Int): Int = DensityUtils.dpToPx(dp.toFloat())
    fun dpToPx(context: Context, dp: Int): Int = DensityUtils.dpToPx(context, dp).toInt()
    fun toPixels(dp: Int): Int = DensityUtils.dpToPx(dp.toFloat())
    fun toPixelsWithContext(context: Context, dp: Int): Int = DensityUtils.dpToPx(context, dp).toInt()
}
