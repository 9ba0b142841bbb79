package com.torrerix.education.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** Draws the geometry toolkit's shape, the circle, filled in one colour, in the middle of the view. */
class GeometricShapeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /** The shapes of the toolkit's bar: its callers name the circle alone. */
    enum class ShapeType { CIRCLE }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setShapeColor(color: Int) {
        paint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawCircle(width / 2f, height / 2f, minOf(width, height) * 0.4f, paint)
    }
}
