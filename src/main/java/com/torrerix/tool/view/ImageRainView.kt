/*
 * Draws a loop of falling copies of one bitmap. setImage loads the picture at a fixed size and
 * resets the drops. Each onDraw creates any missing drops, draws and moves them, then asks for the
 * next frame while the view is visible.
 */
package com.torrerix.tool.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.random.Random
import unnamed.ImageLoader3

/** The cover's falling effect: copies of one picture fall from the top, each at its own speed, while the view shows. */
class ImageRainView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private class Drop(var x: Float, var y: Float, val speed: Float)

    private var image: Bitmap? = null
    private val drops = mutableListOf<Drop>()
    /**
     * 32dp in pixels, used both as the bitmap's requested size and as the height above the top
     * where a recycled drop restarts.
     */
    private val sizePx = 32 * resources.displayMetrics.density

    fun setImage(url: String) {
        ImageLoader3.with(context).asBitmap().load(url).override(sizePx.toInt()).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                image = resource
                // Clearing the drops lets the next onDraw place a fresh set for the new picture.
                drops.clear()
                invalidate()
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                image = null
            }
        })
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val picture = image ?: return
        if (width == 0 || height == 0) return
        // Drops are made here rather than earlier because width and height are only known after
        // layout. They start at a random height above the top, so they enter staggered, and each
        // falls 2 to 8 px per frame.
        while (drops.size < DROPS) drops.add(Drop(Random.nextFloat() * width, -Random.nextFloat() * height, 2f + Random.nextFloat() * 6f))
        for (drop in drops) {
            canvas.drawBitmap(picture, drop.x, drop.y, null)
            drop.y += drop.speed
            // Example: height 1000, y 996, speed 6 gives 1002 > 1000, so the drop restarts at
            // -sizePx at a new random x.
            if (drop.y > height) {
                drop.y = -sizePx
                drop.x = Random.nextFloat() * width
            }
        }
        // The loop stops once the view is not VISIBLE, and only another invalidate restarts it.
        if (visibility == VISIBLE) postInvalidateOnAnimation()
    }

    private companion object {
        const val DROPS = 12
    }
}
