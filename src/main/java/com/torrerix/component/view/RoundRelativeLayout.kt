package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/** A layout on a rounded fill that clips its children to its rounded corners. */
open class RoundRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    private val shape = RoundShape(this)

    fun setRadius(radius: Int) = shape.setRadius(radius.toFloat())

    override fun setBackgroundColor(color: Int) = shape.setColor(color)
}
