package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A layout on a rounded fill that clips its children to its rounded corners. */
open class RoundLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val shape = RoundShape(this)

    fun setRadius(radius: Int) = shape.setRadius(radius.toFloat())

    fun setBorderColor(color: Int) = shape.setBorderColor(color)

    override fun setBackgroundColor(color: Int) = shape.setColor(color)
}
