/*
 * Draws a scratch-off card: a bottom bitmap sits under an off-screen mask bitmap that starts
 * filled with the top image, or with gray, and is erased along the finger's path. Each move
 * strokes the gesture path with a CLEAR paint onto the mask, counts fully transparent mask pixels
 * and reports that fraction to onScratchListener. Once the fraction reaches clearThreshold, the
 * whole mask is cleared and 1 is reported. The mask and its canvas exist only after
 * initScratchMask runs at a nonzero size. Size changes, setBottomImage and a finished top-image
 * load each rebuild it.
 */
package com.torrerix.component.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import unnamed.ImageConfig
import unnamed.ImageLoader
import unnamed.ImageRequestConfig
import unnamed.ResourceTarget
import unnamed.CachedResourceLoader

class ScratchCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Draws into maskBitmap. Both are assigned together in initScratchMask and must exist before
     * touch handling, reset or revealAll reach them.
     */
    private lateinit var canvas: Canvas
    private lateinit var maskBitmap: Bitmap
    private var topImage: Bitmap? = null
    private var bottomImage: Bitmap? = null
    /**
     * Set only by initScratchMask; onDraw and updateScratchedRatio skip the mask until it is true.
     */
    private var initialized = false
    /**
     * Receives the transparent fraction of the mask, from 0 to 1.
     */
    var onScratchListener: ((percent: Float) -> Unit)? = null

    /**
     * The CLEAR transfer mode turns every covered pixel fully transparent whatever the paint
     * color. Round joins and caps keep a fast zigzag stroke free of gaps.
     */
    private val scratchPaint = Paint().apply {
        alpha = 0
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 60f
    }

    /**
     * Holds only the current gesture and is reset on each ACTION_DOWN. The whole path is
     * re-stroked on every move, which is harmless because cleared pixels stay cleared.
     */
    private val scratchPath = Path()
    private var clearThreshold = 0.7f
    private var scratchedRatio = 0f

    private fun drawTopImage() {
        // Wipes the mask first so the top image or gray is drawn onto a blank bitmap; the image is
        // stretched to the view bounds.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        topImage?.let {
            val dest = Rect(0, 0, width, height)
            canvas.drawBitmap(it, null, dest, null)
        } ?: run {
            canvas.drawColor(Color.GRAY)
        }
    }

    /**
     * Counts pixels with alpha 0 over the full width times height. For a 100x100 view with 7000
     * cleared pixels, the ratio is 7000 / 10000 = 0.7.
     */
    private fun updateScratchedRatio() {
        if (!initialized) return

        var transparentCount = 0
        val pixels = IntArray(width * height)

        maskBitmap.getPixels(pixels, 0, width, 0, 0, width, height)

        for (pixel in pixels) {
            if (Color.alpha(pixel) == 0) transparentCount++
        }

        scratchedRatio = transparentCount.toFloat() / (width * height)
        onScratchListener?.invoke(scratchedRatio)
    }


    /**
     * 加载顶层图片
     * @param url 网络图片地址
     * @param placeholderResId 加载失败显示的本地占位图
     */
    fun loadTopImage(url: String, placeholderResId: Int? = null) {
        // Until the view has a size, the mask is not built here; onSizeChanged builds it later
        // with the stored topImage.
        loadImage(url, placeholderResId) { bitmap ->
            topImage = bitmap
            if (width > 0 && height > 0) initScratchMask()
        }
    }

    /** 重置 */
    fun reset() {
        // Redraws the unscratched mask but does not call the listener.
        scratchPath.reset()
        scratchedRatio = 0f
        drawTopImage()
        invalidate()
    }


    private fun revealAll() {
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        scratchedRatio = 1f
        onScratchListener?.invoke(scratchedRatio)
        invalidate()

    }

    /**
     * Allocates a fresh mask each time, so any scratches made so far are discarded.
     */
    private fun initScratchMask() {
        maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        canvas = Canvas(maskBitmap)
        drawTopImage()
        initialized = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The bottom image is drawn first, so pixels cleared in the mask above it show it through.
        bottomImage?.let {
            canvas.drawBitmap(it, null, Rect(0, 0, width, height), null)
        }
        if (initialized) {
            canvas.drawBitmap(maskBitmap, 0f, 0f, null)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0 && h > 0) initScratchMask()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only these three actions are consumed; other actions, such as extra pointers, go to the
        // superclass.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Strokes from earlier gestures stay in the mask; only the path starts over.
                scratchPath.reset()
                scratchPath.moveTo(event.x, event.y)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                scratchPath.lineTo(event.x, event.y)
                canvas.drawPath(scratchPath, scratchPaint)
                updateScratchedRatio()
                invalidate()
                // The threshold check uses the ratio just computed. With the default 0.7, it
                // clears the rest of the card at 70 percent.
                if (scratchedRatio >= clearThreshold) {
                    revealAll()
                }
                return true
            }
            MotionEvent.ACTION_UP -> {
                updateScratchedRatio()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    /***************** 配置方法 ******************/
    fun setBottomImage(bitmap: Bitmap) {
        bottomImage = bitmap
        if (width > 0 && height > 0) initScratchMask()
    }

    fun setClearThreshold(threshold: Float) {
        // Out-of-range values are clamped, so 1.5 becomes 1 and -0.2 becomes 0.
        clearThreshold = threshold.coerceIn(0f, 1f)
    }

    fun setScratchWidth(width: Float) {
        scratchPaint.strokeWidth = width
    }

    /**
     * Requests a bitmap with automatic disk caching and network access allowed. If the load fails
     * or setup throws, it decodes placeholderResId and passes that bitmap instead. With no
     * placeholder, the callback is never called.
     */
    private fun loadImage(url: String, placeholderResId: Int? = null, callback: (Bitmap) -> Unit) {
        try {
            val requestConfig: ImageRequestConfig = ImageRequestConfig()
                .diskCacheStrategy(ImageConfig.AUTOMATIC)
                .onlyRetrieveFromCache(false)

            placeholderResId?.let { requestConfig.placeholder(it) }

            ImageLoader.with(context).asBitmap()
                .load(url)
                .apply(requestConfig)
                .into(object : ResourceTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) {

                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // 使用本地占位图
                        placeholderResId?.let {
                            val bitmap = BitmapFactory.decodeResource(resources, it)
                            callback(bitmap)
                        }
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: CachedResourceLoader<in Bitmap>?
                    ) {
                        // 图片加载成功
                        callback(resource)

                        invalidate()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            // 发生异常时使用本地占位图
            placeholderResId?.let {
                val bitmap = BitmapFactory.decodeResource(resources, it)
                callback(bitmap)
            }
        }
    }
}
