/*
 * Keeps the drawing as a list of strokes: each has a colour, a width in pixels, an eraser flag and
 * a flat list of x,y pairs. committed counts the leading strokes that clear keeps. Touches append
 * strokes to the list, and onDraw replays the whole list every frame. getDrawingData and
 * loadDrawingData turn the list into bytes and back, and a load counts every stroke as committed.
 */
package com.torrerix.tool.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream

/**
 * A doodle over the cover: while clickable, a finger draws strokes in [paintColor] and [strokeWidthDp], or rubs out
 * [eraserSizeDp] wide in [eraserMode]. The drawing goes out and comes back as bytes ([getDrawingData]), so each
 * committed state can be undone to.
 */
class CustomDrawView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /**
     * points holds x and y in turn, so each touch adds two entries. path moves to the first pair
     * and draws lines through the pairs after it.
     */
    private class Stroke(val color: Int, val widthPx: Float, val eraser: Boolean, val points: MutableList<Float> = mutableListOf()) {
        fun path() = Path().apply {
            for (i in points.indices step 2) if (i == 0) moveTo(points[0], points[1]) else lineTo(points[i], points[i + 1])
        }
    }

    private val strokes = mutableListOf<Stroke>()
    /**
     * The count of leading strokes that commit keeps. Strokes past it are the ones hasDrawing
     * reports and clear drops. For example, with 3 committed and 2 new strokes the size is 5, and
     * clear removes index 4 and then index 3.
     */
    private var committed = 0
    private var current: Stroke? = null
    /**
     * Set by setIsClickable. While it is false, onTouchEvent returns false and the view consumes
     * no touches.
     */
    private var drawable = false
    private var onComplete: () -> Unit = {}
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }
    /**
     * CLEAR turns an eraser stroke's pixels transparent inside the layer that onDraw opens.
     */
    private val clearMode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

    var paintColor: Int = Color.BLACK
    var strokeWidthDp: Int = 4
    var eraserSizeDp: Int = 4
    var eraserMode: Boolean = false

    fun setIsClickable(clickable: Boolean) {
        drawable = clickable
    }

    fun setOnDrawingCompleteListener(listener: () -> Unit) {
        onComplete = listener
    }

    /** Whether anything has been drawn since the last commit. */
    fun hasDrawing(): Boolean = strokes.size > committed

    /** Keeps what is drawn: [clear] then goes back to here. */
    fun commit() {
        committed = strokes.size
    }

    /** Drops what was drawn since the last commit. */
    fun clear() {
        while (strokes.size > committed) strokes.removeAt(strokes.size - 1)
        current = null
        invalidate()
    }

    /**
     * Writes the stroke count, then for each stroke its colour int, width float, eraser boolean,
     * point count and the point floats, in the order loadDrawingData reads them. Uncommitted
     * strokes are written too. For example, one stroke from a single touch (two floats) takes
     * 4+4+4+1+4+8 = 25 bytes.
     */
    fun getDrawingData(): ByteArray? {
        val bytes = ByteArrayOutputStream()
        DataOutputStream(bytes).use { out ->
            out.writeInt(strokes.size)
            for (s in strokes) {
                out.writeInt(s.color)
                out.writeFloat(s.widthPx)
                out.writeBoolean(s.eraser)
                out.writeInt(s.points.size)
                s.points.forEach { out.writeFloat(it) }
            }
        }
        return bytes.toByteArray()
    }

    /**
     * Replaces every stroke with the decoded ones and counts all of them as committed, so a clear
     * afterwards keeps the loaded drawing. Bytes shorter than their counts claim end the reads
     * with an EOFException.
     */
    fun loadDrawingData(data: ByteArray) {
        strokes.clear()
        DataInputStream(ByteArrayInputStream(data)).use { input ->
            repeat(input.readInt()) {
                val stroke = Stroke(input.readInt(), input.readFloat(), input.readBoolean())
                repeat(input.readInt()) { stroke.points.add(input.readFloat()) }
                strokes.add(stroke)
            }
        }
        committed = strokes.size
        current = null
        invalidate()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!drawable) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The width is fixed in pixels at touch-down from the dp setting; for example, 4
                // dp at density 2.75 gives 11 px. Later changes to the settings reach only new
                // strokes.
                val density = resources.displayMetrics.density
                val width = (if (eraserMode) eraserSizeDp else strokeWidthDp) * density
                // The stroke joins strokes at once, so it is drawn while the finger is still
                // moving.
                current = Stroke(paintColor, width, eraserMode).also { it.points += listOf(event.x, event.y); strokes.add(it) }
            }
            // When no stroke has been begun, moves are ignored.
            MotionEvent.ACTION_MOVE -> current?.points?.addAll(listOf(event.x, event.y))
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Ends the stroke and calls the listener. The stroke stays uncommitted until
                // commit is called.
                current = null
                onComplete()
            }
        }
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Strokes are drawn into an offscreen layer, so an eraser stroke clears only earlier
        // strokes and not what lies beneath the view.
        val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        for (s in strokes) {
            paint.color = s.color
            paint.strokeWidth = s.widthPx
            paint.xfermode = if (s.eraser) clearMode else null
            canvas.drawPath(s.path(), paint)
        }
        // Leaves the shared paint without the clear mode once the pass ends.
        paint.xfermode = null
        canvas.restoreToCount(layer)
    }
}
