/*
 * Converts Float, Int and Double dp values, and Float and Int sp values, to pixel Ints through
 * DimenUtil.
 */
package unnamed

/**
 * dp to px extension
 */
val Float.dp: Int
    get() = DimenUtil.dpToPx(this)

val Int.dp:Int
    get() = DimenUtil.dpToPx(this)

val Double.dp:Int
    get() = DimenUtil.dpToPx(this.toFloat())

val Float.sp: Int
    get() = DimenUtil.spToPx(this)

val Int.sp: Int
    get() = DimenUtil.spToPx(this)
