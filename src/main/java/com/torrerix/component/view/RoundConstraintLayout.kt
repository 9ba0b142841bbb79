package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/** A layout on a rounded fill that clips its children to its rounded corners. */
open class RoundConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private val shape = RoundShape(this)

    fun setRadius(radius: Int) = shape.setRadius(radius.toFloat())

    fun setBorderColor(color: Int) = shape.setBorderColor(color)

    override fun setBackgroundColor(color: Int) = shape.setColor(color)
}
