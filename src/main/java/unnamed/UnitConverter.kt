package unnamed

import android.content.Context
import kotlin.math.roundToInt

/** Another name callers use for DensityUtils' conversions by a context, in whole pixels. */
object UnitConverter {
    fun dpToPx(context: Context, dp: Int): Int = DensityUtils.dpToPx(context, dp).roundToInt()
    fun spToPx(context: Context, sp: Int): Int = DensityUtils.spToPx(context, sp).roundToInt()
}
