/*
 * Draws its image clipped to a bottom band whose height is the progress fraction, so setProgress
 * fills the image from the bottom up.
 */
package com.torrerix.page_step.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class ChargeImageView(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {
    private var progress: Float = 0F
    private val paint = Paint()

    override fun onDraw(canvas: Canvas) {
        val save = canvas.save()
        // 只绘制底部 progress 比例的区域
        canvas.clipRect(0F, height * (1 - progress), width.toFloat(), height.toFloat())
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }


    fun setProgress(progress: Float) {
        // Clamping keeps the clip top between 0 and the view height.
        this.progress = progress.coerceIn(0F,1F)
        invalidate() // 重绘界面
    }

}
