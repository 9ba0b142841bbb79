/*
 * Draws a two-sector pie chart comparing a receive amount with a send amount, strokes a line along
 * the receive sector's edges, and puts a boxed text label inside each sector. The setters store
 * text, text colours or amounts and then call invalidate, so onDraw rebuilds all geometry from the
 * current view size and values on the next frame. onDraw fills the receive sector clockwise from
 * the top, then the send sector after it, strokes the edge line, and places each label through
 * drawLabel. The RectF and Path fields are reset and reused on every draw.
 */
package com.torrerix.tool.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import kotlin.jvm.JvmOverloads
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import unnamed.StringCipher

class GiftRatioView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    /**
     * Only the two amounts set the sector angles: with these defaults the total is 600, so receive
     * sweeps 300 degrees and send sweeps 60.
     */
    private var receiveAmount = 500
    private var receiveCount = 5
    private var sendAmount = 100
    private var sendCount = 1
    private var receiverText = ""
    private var sendText = ""

    private val receiverArcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor(StringCipher.decrypt(""))
        style = Paint.Style.FILL
    }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor(StringCipher.decrypt(""))
        style = Paint.Style.STROKE
        // Converted from dp so the stroke keeps the same physical thickness across screen
        // densities.
        strokeWidth = dpToPx(4f)
    }
    private val sendArcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor(StringCipher.decrypt(""))
        style = Paint.Style.FILL
    }
    private var receiverTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = 36f
        textAlign = Paint.Align.CENTER
    }
    private var sendTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = 36f
        textAlign = Paint.Align.CENTER
    }
    private val labelFillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
    }
    private val labelStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor(StringCipher.decrypt(""))
        style = Paint.Style.STROKE
        strokeWidth = dpToPx(1f)
    }

    private val arcBounds = RectF()
    private val labelRect = RectF()
    private val linePath = Path()

    /**
     * Scales by display density, so at density 2.0 a value of 4dp returns 8px.
     */
    private fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)
    }

    private fun drawLabel(canvas: Canvas, text: String, x: Float, y: Float, paint: Paint) {
        val textBounds = android.graphics.Rect()
        // The box is the measured text size plus 8dp of padding on every side.
        paint.getTextBounds(text, 0, text.length, textBounds)

        val padding = dpToPx(8f)
        val width = textBounds.width().toFloat() + padding * 2
        val height = textBounds.height().toFloat() + padding * 2
        val radius = dpToPx(4f)

        labelRect.set(x - width / 2, y - height / 2, x + width / 2, y + height / 2)
        // The fill is drawn before the stroke so the outline stays visible on top of it.
        canvas.drawRoundRect(labelRect, radius, radius, labelFillPaint)
        canvas.drawRoundRect(labelRect, radius, radius, labelStrokePaint)
        // drawText's y is the baseline, so adding half the text height keeps the glyphs roughly
        // centred on y, and Align.CENTER centres them on x.
        canvas.drawText(text, x, y + textBounds.height() / 2f, paint)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = width
        val height = height
        val centerX = width / 2f
        val centerY = height / 2f
        // Keeps a 20dp margin: a 400x300px view at density 1 gives radius 130.
        val radius = min(width, height) / 2f - dpToPx(20f)

        arcBounds.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius)

        val totalAmount = receiveAmount + sendAmount
        // Returns before anything is drawn when the total is zero, which keeps the sweep divisions
        // below from dividing by zero.
        if (totalAmount == 0) return

        // The float factor forces float division, so 500 of 600 yields 300.0 and not an
        // integer-truncated value.
        val receiverSweepAngle = 360f * receiveAmount / totalAmount
        val sendSweepAngle = 360f * sendAmount / totalAmount

        // Draw receiver sector (starts from top, -90 degrees)
        canvas.drawArc(arcBounds, -90f, receiverSweepAngle, true, receiverArcPaint)

        // Draw send sector
        val sendStartAngle = -90f + receiverSweepAngle
        canvas.drawArc(arcBounds, sendStartAngle, sendSweepAngle, true, sendArcPaint)

        // Draw the connecting line
        val lineEndAngle = receiverSweepAngle + -90.0
        val rad = Math.toRadians(lineEndAngle).toFloat()
        val lineEndX = centerX + radius * cos(rad)
        val lineEndY = centerY + radius * sin(rad)

        linePath.reset()
        // The path runs from the top of the circle, where the receive sector starts, to the
        // centre, then out to the rim where it ends; for 300 degrees that end is at 210 degrees,
        // up and to the left.
        linePath.moveTo(arcBounds.centerX(), arcBounds.top)
        linePath.lineTo(centerX, centerY)
        linePath.lineTo(lineEndX, lineEndY)
        canvas.drawPath(linePath, linePaint)

        // Draw text labels
        val labelRadius = radius * 0.6f

        // Receiver label
        val receiverTextAngleRad = Math.toRadians((-90f + receiverSweepAngle / 2).toDouble())
        // The 50 is raw pixels, not dp; the send label is shifted by 50 the other way.
        val receiverTextX = centerX + labelRadius * cos(receiverTextAngleRad).toFloat() + 50f
        val receiverTextY = centerY + labelRadius * sin(receiverTextAngleRad).toFloat()

        // Send label
        val sendTextAngleRad = Math.toRadians((sendStartAngle + sendSweepAngle / 2).toDouble())
        val sendTextX = centerX + labelRadius * cos(sendTextAngleRad).toFloat() - 50f
        val sendTextY = centerY + labelRadius * sin(sendTextAngleRad).toFloat()

        // Labels are drawn last so they appear above the sectors and the line.
        drawLabel(canvas, receiverText, receiverTextX, receiverTextY, receiverTextPaint)
        drawLabel(canvas, sendText, sendTextX, sendTextY, sendTextPaint)
    }

    fun setReceiverText(text: String) {
        this.receiverText = text
        invalidate()
    }

    fun setReceiverTextColor(colorHex: String) {
        // parseColor throws IllegalArgumentException on an unparseable string, before the paint
        // colour changes.
        receiverTextPaint.color = Color.parseColor(colorHex)
        invalidate()
    }

    fun setSendText(text: String) {
        this.sendText = text
        invalidate()
    }

    fun setSendTextColor(colorHex: String) {
        sendTextPaint.color = Color.parseColor(colorHex)
        invalidate()
    }

    /**
     * invalidate schedules a redraw, where the new amounts recompute both sweep angles.
     */
    fun setAmounts(receiveAmount: Int, receiveCount: Int, sendAmount: Int, sendCount: Int) {
        this.receiveAmount = receiveAmount
        this.receiveCount = receiveCount
        this.sendAmount = sendAmount
        this.sendCount = sendCount
        invalidate()
    }
}
