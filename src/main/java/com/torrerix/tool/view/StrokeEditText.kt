/*
 * An EditText with a settable stroke color. onDraw loads that color, the stroke style and a 1 dp
 * width into the text paint, then restores the previous color and style and sets the width to 0
 * before the standard drawing runs.
 */
package com.torrerix.tool.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import unnamed.UnitConverter

/**
 * attrs has no default, so code that creates this view must pass it, possibly null; defStyleAttr
 * defaults to 0.
 */
class StrokeEditText(context: Context, attrs: AttributeSet?, defStyleAttr: Int= 0): AppCompatEditText(context, attrs, defStyleAttr) {

    private var strokeColor = Color.WHITE
    private var textColor = Color.BLACK

    override fun onDraw(canvas: Canvas) {
        // 设置文本颜色和描边大小
        val currentTextColor = paint.color
        val currentPaintStyle = paint.style
        paint.color = strokeColor
        paint.style = Paint.Style.STROKE // 设置描边效果
        paint.strokeWidth = UnitConverter.dpToPx(context, 1).toFloat() // 设置描边宽度

        setTextColor(currentTextColor) // 恢复文本颜色
        paint.style = currentPaintStyle // 恢复绘制样式
        paint.strokeWidth = 0f // 恢复画笔宽度

        super.onDraw(canvas)
    }

    /**
     * Stores the color for the next onDraw and requests that redraw.
     */
    fun setMStrokeColor(color: Int) {
        strokeColor = color
        invalidate() // 重绘视图
    }
}
