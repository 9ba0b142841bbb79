/*
 * Scales the drawable through an image matrix so that its top half fills the view. The matrix is
 * recomputed after each layout pass, once the view size is known.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

// Define a custom ImageView that implements the top crop effect
class TopCropImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        scaleType = ScaleType.MATRIX // Set scale type to MATRIX for custom cropping
    }

    private fun updateMatrix() {
        val drawable = drawable ?: return
        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()
        
        val drawableWidth = drawable.intrinsicWidth.toFloat()
        val drawableHeight = drawable.intrinsicHeight.toFloat()
        
        val matrix = Matrix()
        val scaleX = viewWidth / drawableWidth
        // Width fits exactly, and height is scaled so that half the drawable fills the view. For
        // example, a 600x800 drawable in a 300x200 view gives scaleX 0.5 and scaleY 200/400 = 0.5.
        val scaleY = viewHeight / (drawableHeight / 2)
        
        matrix.setScale(scaleX, scaleY)
        imageMatrix = matrix
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        updateMatrix()
    }
}
