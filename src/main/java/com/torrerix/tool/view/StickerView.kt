/*
 * Combines an image, a delete mark and a frame drawn over the image into one draggable sticker.
 * StickerDrag moves it and reports taps, which show the controls. The delete mark's visibility is
 * the single flag for controls shown, and dispatchDraw reads it to draw the frame. The colour,
 * font, style and size setters all style the delete mark and return the sticker for chaining. The
 * font and style setters each rebuild the typeface from both stored values.
 */
package com.torrerix.tool.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import kotlin.math.abs
import unnamed.ImageLoader3

/**
 * A picture stuck on a card or cover: it is dragged about with a finger, and while its controls show it has a frame
 * and a delete mark in its set colour, font, size and style. A tap shows its controls ([OnStickerActionListener.onStickerTapped]),
 * the mark hands it to [OnStickerActionListener.onStickerDeleted].
 */
class StickerView(context: Context) : FrameLayout(context) {

    interface OnStickerActionListener {
        fun onStickerDeleted(sticker: StickerView)
        fun onStickerTapped(sticker: StickerView)
    }

    private val image = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
    private val deleteMark = TextView(context).apply { text = "×"; gravity = Gravity.CENTER }
    /**
     * The frame's stroke is 2dp and grey until setDefaultColor replaces it, and the mark then
     * takes the same colour.
     */
    private val framePaint = Paint().apply { style = Paint.Style.STROKE; strokeWidth = 2 * resources.displayMetrics.density; color = Color.GRAY }
    private var listener: OnStickerActionListener? = null
    private var fontFamily: String? = null
    private var textStyle = Typeface.NORMAL

    init {
        val size = (120 * resources.displayMetrics.density).toInt()
        val pad = (12 * resources.displayMetrics.density).toInt()
        // The image is a fixed 120dp square with a 12dp margin; the 24dp delete mark sits at the
        // top-end corner over that margin.
        addView(image, LayoutParams(size, size).apply { setMargins(pad, pad, pad, pad) })
        addView(deleteMark, LayoutParams(pad * 2, pad * 2, Gravity.END or Gravity.TOP))
        setWillNotDraw(false)
        // The mark does not remove the sticker; whoever listens must take it off its parent.
        deleteMark.setOnClickListener { listener?.onStickerDeleted(this) }
        // A tap shows the controls before the listener hears of it, so the listener sees them
        // already shown.
        setOnTouchListener(StickerDrag(this) { setControlsVisible(true); listener?.onStickerTapped(this) })
    }

    fun setSticker(url: String): StickerView {
        ImageLoader3.with(context).load(url).into(image)
        return this
    }

    fun setDefaultColor(color: String): StickerView {
        framePaint.color = Color.parseColor(color)
        deleteMark.setTextColor(framePaint.color)
        invalidate()
        return this
    }

    fun setTextColor(color: String): StickerView = setDefaultColor(color)

    fun setDefaultFont(font: String): StickerView {
        fontFamily = font
        deleteMark.typeface = Typeface.create(fontFamily, textStyle)
        return this
    }

    fun setFontFamily(font: String): StickerView = setDefaultFont(font)

    /** "bold", "italic" or "bold_italic"; anything else is upright. */
    fun setTextStyle(style: String): StickerView {
        textStyle = when (style.lowercase()) {
            "bold" -> Typeface.BOLD
            "italic" -> Typeface.ITALIC
            "bold_italic" -> Typeface.BOLD_ITALIC
            else -> Typeface.NORMAL
        }
        // The stored font is reused, so style and font can be set in either order. Before any font
        // is set, the family name passed is null, which gives the default family in this style.
        deleteMark.typeface = Typeface.create(fontFamily, textStyle)
        return this
    }

    fun setDefaultSize(size: String): StickerView {
        // The size string is read as sp, so "14" gives 14sp; a string that is not a number throws
        // NumberFormatException.
        deleteMark.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
        return this
    }

    fun setOnStickerActionListener(listener: OnStickerActionListener) {
        this.listener = listener
    }

    fun setControlsVisible(visible: Boolean) {
        deleteMark.visibility = if (visible) VISIBLE else INVISIBLE
        invalidate()
    }

    /** Places the sticker: its controls go. */
    fun confirm() = setControlsVisible(false)

    /**
     * Does the same as confirm: both hide the mark and the frame.
     */
    fun resetControls() = setControlsVisible(false)

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Drawn after the children so the frame lies over the image's edges, at the image's own
        // bounds rather than the sticker's.
        if (deleteMark.visibility == VISIBLE) canvas.drawRect(image.left.toFloat(), image.top.toFloat(), image.right.toFloat(), image.bottom.toFloat(), framePaint)
    }
}

/** Drags a sticker about its parent with a finger; a touch that hardly moves is a tap. */
internal class StickerDrag(private val sticker: View, private val onTap: () -> Unit) : View.OnTouchListener {
    /**
     * Last position in screen coordinates. Raw values do not change when the sticker's own
     * translation moves it, so each step's delta is the finger's real movement.
     */
    private var lastX = 0f
    private var lastY = 0f
    private var moved = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> { lastX = event.rawX; lastY = event.rawY; moved = 0f }
            MotionEvent.ACTION_MOVE -> {
                sticker.translationX += event.rawX - lastX
                sticker.translationY += event.rawY - lastY
                // The total path length, not the net displacement, decides a tap: moving 10px away
                // and back counts as 20px.
                moved += abs(event.rawX - lastX) + abs(event.rawY - lastY)
                lastX = event.rawX
                lastY = event.rawY
            }
            // Example at density 3: the slop is 24px, so a touch that travels 14px in all is a
            // tap. A cancelled gesture never reaches UP, so it never counts as a tap.
            MotionEvent.ACTION_UP -> if (moved < TAP_SLOP * v.resources.displayMetrics.density) onTap()
        }
        // Consuming every event keeps MOVE and UP coming to this listener after DOWN.
        return true
    }

    private companion object {
        const val TAP_SLOP = 8
    }
}
