package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet

/** A picture clipped to a circle, as an avatar. */
class RoundedImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RoundImageView(context, attrs) {

    init {
        setCircle(true)
    }
}
