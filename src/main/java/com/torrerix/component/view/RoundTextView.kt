/*
 * Draws the rounded fill behind the text through RoundShape, with radii in pixels. Both setRadius
 * overloads set all four corners. Each corner setter maps to RoundShape's clockwise index from the
 * top left, sets that corner's x and y radius together and redraws.
 */
package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text view on a rounded fill: its background colour fills its rounded corners. */
open class RoundTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private val shape = RoundShape(this)

    fun setRadius(radius: Int) = shape.setRadius(radius.toFloat())
    fun setRadius(radius: Float) = shape.setRadius(radius)

    fun setTopLeftRadius(radius: Float) = shape.setCorner(0, radius)

    fun setTopRightRadius(radius: Float) = shape.setCorner(1, radius)

    fun setBottomRightRadius(radius: Float) = shape.setCorner(2, radius)

    fun setBottomLeftRadius(radius: Float) = shape.setCorner(3, radius)

    override fun setBackgroundColor(color: Int) = shape.setColor(color)
}
