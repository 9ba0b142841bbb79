/*
 * Wraps one TextView and a square delete mark in a frame that StickerDrag moves. The chainable
 * setters style the text and return the sticker so calls can be strung together. setListener must
 * be called for taps or deletes to reach anyone.
 */
package com.torrerix.tool.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/**
 * A text stuck on a card or cover: it is dragged about with a finger; its delete mark (hidden with [setIsHidden])
 * takes it off its parent. A tap and a delete go to its [OnTextStickerListener].
 */
class MovableTextStickerView(context: Context) : FrameLayout(context) {

    interface OnTextStickerListener {
        fun onTap(sticker: MovableTextStickerView) {}
        fun onDelete(sticker: MovableTextStickerView) {}
    }

    private val text = TextView(context).apply { textSize = 20f }
    private val deleteMark = TextView(context).apply { this.text = "×"; gravity = Gravity.CENTER }
    private var listener: OnTextStickerListener? = null

    init {
        val pad = (12 * resources.displayMetrics.density).toInt()
        // The text keeps a 12dp margin on every side; the delete mark, twice that wide, is pinned
        // to the top-end corner over it.
        addView(text, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { setMargins(pad, pad, pad, pad) })
        addView(deleteMark, LayoutParams(pad * 2, pad * 2, Gravity.END or Gravity.TOP))
        deleteMark.setOnClickListener {
            (parent as? android.view.ViewGroup)?.removeView(this)
            listener?.onDelete(this)
        }
        setOnTouchListener(StickerDrag(this) { listener?.onTap(this) })
    }

    fun setText(content: String): MovableTextStickerView {
        text.text = content
        return this
    }

    fun setFontFamily(font: String): MovableTextStickerView {
        text.typeface = Typeface.create(font, Typeface.NORMAL)
        return this
    }

    fun setDefaultFont(font: String): MovableTextStickerView = setFontFamily(font)

    fun setDefaultColor(color: String): MovableTextStickerView {
        // One colour string drives both the text and the delete mark; Color.parseColor throws
        // IllegalArgumentException for a string it cannot read.
        text.setTextColor(Color.parseColor(color))
        deleteMark.setTextColor(Color.parseColor(color))
        return this
    }

    fun setListener(listener: OnTextStickerListener) {
        this.listener = listener
    }

    fun setIsHidden(hidden: Boolean) {
        // INVISIBLE keeps the mark's space, so hiding it neither changes the sticker's size nor
        // moves its text.
        deleteMark.visibility = if (hidden) INVISIBLE else VISIBLE
    }
}
