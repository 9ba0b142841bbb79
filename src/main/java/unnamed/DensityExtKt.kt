/*
 * Converts between px, dp and sp using the display metrics' density and scaledDensity. The View
 * and Fragment overloads only forward to the Context versions. The Fragment ones use context!!, so
 * they throw when the fragment has no context. Results toward px are truncated by toInt, and
 * results toward dp or sp are Floats.
 */
package unnamed

import android.content.Context
import android.view.View

import androidx.annotation.DimenRes
import androidx.fragment.app.Fragment

fun View.pxToDp(px: Int): Float {
    return context.pxToDp(px)
}
fun View.dpToPx(value: Float): Int {
    return context.dpToPx(value)
}
fun View.pxToSp(px: Int): Float {
    return context.pxToSp(px)
}
fun Context.pxToSp(px: Int): Float {
    val scaledDensity: Float = this.getResources().getDisplayMetrics().scaledDensity
    // Example: 30 px at scaledDensity 1.5 gives 20.0 sp.
    return px / scaledDensity
}
fun Context.spToPx(value: Float): Int {
    val scaledDensity = this.getResources().getDisplayMetrics().scaledDensity
    // toInt truncates. At scaledDensity 1.5, 10.5 sp gives 15.75 and returns 15, not 16.
    return (value * scaledDensity).toInt()
}
fun Context.spToPx(value: Int): Int {
    val scaledDensity = this.getResources().getDisplayMetrics().scaledDensity
    return (value * scaledDensity).toInt()
}
fun Fragment.pxToSp(px: Int): Float {
    // Throws a NullPointerException when the fragment has no context.
    return context!!.pxToSp(px)
}
fun Fragment.spToPx(value: Int): Int {
    return context!!.spToPx(value)
}
fun Fragment.pxToDp(px: Int): Float {
    return context!!.pxToDp(px)
}
fun Context.pxToDp(px: Int): Float {
    val density = this.getResources().getDisplayMetrics().density
    return px / density
}
fun View.spToPx(value: Float): Int {
    return context.spToPx(value)
}
fun View.spToPx(value: Int): Int {
    return context.spToPx(value)
}
fun Fragment.dimenPixelSize(@DimenRes resource: Int): Int {
    return context!!.dimenPixelSize(resource)
}
fun View.dpToPx(value: Int): Int {
    return context.dpToPx(value)
}
fun View.dimenPixelSize(@DimenRes resource: Int): Int {
    return context.dimenPixelSize(resource)
}
fun Context.dimenPixelSize(@DimenRes resource: Int): Int {
    // Unlike dpToPx, this takes its size from a dimension resource and lets getDimensionPixelSize
    // do the rounding.
    return resources.getDimensionPixelSize(resource)
}
fun Context.dpToPx(value: Float): Int {
    val density = this.getResources().getDisplayMetrics().density
    // Example: 10 dp at density 2.75 gives 27.5, which is truncated to 27 px.
    return (value * density).toInt()
}
fun Fragment.spToPx(value: Float): Int {
    return context!!.spToPx(value)
}
fun Context.dpToPx(value: Int): Int {
    val density = this.getResources().getDisplayMetrics().density
    // Int overload with the same truncation. 3 dp at density 1.5 gives 4.5, which becomes 4 px.
    return (value * density).toInt()
}
fun Fragment.dpToPx(value: Float): Int {
    return context!!.dpToPx(value)
}
fun Fragment.dpToPx(value: Int): Int {
    return context!!.dpToPx(value)
}
