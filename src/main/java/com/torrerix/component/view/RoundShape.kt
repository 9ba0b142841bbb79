package com.torrerix.component.view

import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewOutlineProvider

/**
 * The rounded fill and border that a Round* view draws as its background, and the rounded outline that
 * clips its content. Radii are in pixels; the border is one dp wide.
 */
internal class RoundShape(private val view: View) : ViewOutlineProvider() {
    private val fill = GradientDrawable()
    private val radii = FloatArray(8)
    var circle = false
        set(value) {
            field = value
            update()
        }

    init {
        view.outlineProvider = this
        view.clipToOutline = true
    }

    fun setRadius(radius: Float) {
        radii.fill(radius)
        update()
    }

    /** Corner 0 top left, 1 top right, 2 bottom right, 3 bottom left. */
    fun setCorner(corner: Int, radius: Float) {
        radii[corner * 2] = radius
        radii[corner * 2 + 1] = radius
        update()
    }

    fun setColor(color: Int) {
        fill.setColor(color)
        update()
    }

    fun setBorderColor(color: Int) {
        fill.setStroke(view.resources.displayMetrics.density.toInt().coerceAtLeast(1), color)
        update()
    }

    private fun update() {
        fill.shape = if (circle) GradientDrawable.OVAL else GradientDrawable.RECTANGLE
        fill.cornerRadii = radii
        view.background = fill
        view.invalidateOutline()
    }

    override fun getOutline(view: View, outline: Outline) {
        if (circle) outline.setOval(0, 0, view.width, view.height)
        else outline.setRoundRect(0, 0, view.width, view.height, radii.minOrNull() ?: 0f)
    }
}
