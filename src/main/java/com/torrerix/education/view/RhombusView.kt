/*
 * Draws a vertical chain of three outlined diamonds joined by two vertical connector lines, sized
 * to the view's width and height. Each constructor reads the color, line width and corner radius
 * from XML attributes into fields and the paint. onDraw rebuilds a single reused Path for each
 * segment on every pass. setPaintColor changes the color at runtime and requests a redraw.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import com.torrerix.education.R

import unnamed.StringCipher
import unnamed.UnitConverter

/**
 * 菱形线条View
 */
class RhombusView : View {
    /**
     * Defaults that hold until initAttributes, run from each constructor, replaces them with
     * attribute values or the same fallbacks.
     */
    private var paintColor: Int = Color.parseColor(StringCipher.decrypt(""))
    private var strokeWidth: Float = UnitConverter.dpToPx(context, 1).toFloat()
    private var cornerRadius: Float = UnitConverter.dpToPx(context, 10).toFloat()
    /**
     * Shared by every segment; drawRhombus sets its stroke width and corner effect again on each
     * draw.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    constructor(context: Context) : super(context, null) {
        initAttributes(context, null)
    }
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initAttributes(context, attributeSet)
    }

    private fun drawRhombus(canvas: Canvas) {
        val path = Path()
        paint.strokeWidth = strokeWidth
        // 圆角效果
        val cornerPathEffect = CornerPathEffect(cornerRadius)
        paint.pathEffect = cornerPathEffect

        // 菱形边长取宽度，两段竖线各占剩余高度的一半
        val side = (width).toFloat()
        // Each diamond is one width tall, so the three take 3 × width and the rest is split
        // between the two connectors. For a 100 × 400 view the offset is 50, giving diamonds at
        // 0–100, 150–250 and 300–400 and connectors at 100–150 and 250–300. If the height is under
        // three widths, the offset goes negative and the diamonds overlap.
        val verticalOffset = (height - 3 * width).toFloat() / 2

        // 水平中心
        val cx = width.toFloat() / 2

        // ============================================================
        // 路径1 - 上菱形
        // ============================================================
        path.moveTo(cx, 0f)          // 顶点
        // The half width is also used as the half height, so both diagonals equal the width and
        // each diamond is a square turned 45 degrees.
        path.lineTo(0f, cx)            // 左顶点
        path.lineTo(cx, side)            // 底点
        path.lineTo(side, cx)            // 右顶点
        path.close()
        canvas.drawPath(path, paint)

        // 交界竖线
        path.rewind()
        // The rewind above clears the previous segment, so only this connector is stroked, while
        // the Path object is reused.
        path.moveTo(cx, side)
        path.lineTo(cx, side + verticalOffset)
        canvas.drawPath(path, paint)

        // ============================================================
        // 路径2 - 中菱形
        // ============================================================
        path.rewind()
        path.moveTo(cx, side + verticalOffset) // 顶点
        path.lineTo(0f, side + verticalOffset + cx)
        path.lineTo(cx, side * 2 + verticalOffset)
        path.lineTo(side, side + verticalOffset + cx)
        path.close()
        canvas.drawPath(path, paint)

        // 交界竖线
        path.rewind()
        path.moveTo(cx, side * 2 + verticalOffset)
        path.lineTo(cx, 2 * verticalOffset + side * 2)
        canvas.drawPath(path, paint)

        // ============================================================
        // 路径3 - 底菱形
        // ============================================================
        path.rewind()
        path.moveTo(cx, 2 * verticalOffset + side * 2)
        path.lineTo(0f, 2 * verticalOffset + side * 2 + cx)
        path.lineTo(cx, 2 * verticalOffset + side * 3)
        path.lineTo(side, 2 * verticalOffset + side * 2 + cx)
        path.close()

        canvas.drawPath(path, paint)
    }

    // 读取自定义属性并初始化画笔
    private fun initAttributes(context: Context, attributeSet: AttributeSet?) {
        // With a null attribute set, as the one-argument constructor passes, every lookup returns
        // its fallback.
        val typedArray = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.RhombusView
        )

        // 获取自定义属性
        paintColor = typedArray.getColor(
            R.styleable.RhombusView_line_color,
            Color.parseColor(StringCipher.decrypt(""))
        )
        // getDimension returns the attribute value already converted to pixels.
        strokeWidth = typedArray.getDimension(
            R.styleable.RhombusView_line_width,
            UnitConverter.dpToPx(context,1).toFloat()
        )
        cornerRadius = typedArray.getDimension(
            R.styleable.RhombusView_line_corner,
            UnitConverter.dpToPx(context, 10).toFloat()
        )

        // Recycled once all values are read, because the typed array must not be used afterwards.
        typedArray.recycle()

        // 应用属性到画笔
        paint.apply {
            color = paintColor
            style = Paint.Style.STROKE
            strokeWidth = this.strokeWidth
        }
    }


    override fun onDraw(canvas: Canvas) {
        drawRhombus(canvas)
        super.onDraw(canvas)
    }

    /**
     * Updates both the field and the paint, so the new color is used on the next draw, which
     * invalidate schedules.
     */
    fun setPaintColor(color: Int) {
        paintColor = color
        paint.color = color
        invalidate()
    }
}
