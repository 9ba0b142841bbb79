/*
 * Draws one anti-aliased straight line with a 2dp stroke between two points in the view's own
 * coordinates. Callers move the line with setPoints and recolor it with setColor; each triggers a
 * redraw.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import unnamed.StringCipher
import unnamed.UnitConverter

class LineView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : View(context, attributeSet) {
    private val paint: Paint
    private var startPoint = Pair(0f, 0f)
    private var endPoint = Pair(0f, 0f)
    /**
     * The color string is parsed into the paint by the init block below.
     */
    private var color = StringCipher.decryptString("")
    /**
     * Converted from dp to pixels once, at construction.
     */
    private val strokeWidth  = UnitConverter.dpToPx(context,2).toFloat()

    /**
     * Runs after the property initializers above, because Kotlin initializes properties and init
     * blocks in declaration order, so strokeWidth and color are already set here.
     */
    init {
        paint = Paint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
            // The label points to the view's fields, since inside apply the bare names would
            // resolve to Paint's own properties.
            strokeWidth = this@LineView.strokeWidth
            color = Color.parseColor(this@LineView.color)
        }
    }

    fun setPoints(
        startPoint: Pair<Float, Float>,
        endPoint: Pair<Float, Float>
    ) {
        this.startPoint = startPoint
        this.endPoint = endPoint
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawLine(startPoint.first, startPoint.second, endPoint.first, endPoint.second, paint)
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string that is not a valid color.
     */
    public fun setColor(color: String){
        this.color = color
        paint.color = Color.parseColor(this@LineView.color)
        invalidate()
    }
}
