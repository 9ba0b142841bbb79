/*
 * Hands every shape setting to RoundShape, which draws the fill behind the picture and clips the
 * picture to the outline. Turning on the circle mode makes both the fill and the clip oval.
 */
package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** A picture clipped to rounded corners, or to a circle. */
open class RoundImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private val shape = RoundShape(this)

    fun setRadius(radius: Int) = shape.setRadius(radius.toFloat())

    /**
     * Takes the left corners first, but RoundShape numbers corners clockwise from the top left, so
     * the arguments are reordered. The clip uses the smallest of the four radii.
     */
    fun setCorners(topLeft: Int, bottomLeft: Int, topRight: Int, bottomRight: Int) {
        shape.setCorner(0, topLeft.toFloat())
        shape.setCorner(1, topRight.toFloat())
        shape.setCorner(2, bottomRight.toFloat())
        shape.setCorner(3, bottomLeft.toFloat())
    }

    fun setCircle(circle: Boolean) {
        shape.circle = circle
    }

    override fun setBackgroundColor(color: Int) = shape.setColor(color)
}
