package unnamed

import android.content.Context

/** Another name callers use for DensityUtils' conversions by a context. */
object UnitConverter {
    fun dpToPx(context: Context, dp: Int): Float = DensityUtils.dpToPx(context, dp)
    fun spToPx(context: Context, sp: Int): Float = DensityUtils.spToPx(context, sp)
}
