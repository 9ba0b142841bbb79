/*
 * Animates sprites that fall from above the top edge, switches a tapped unlit sprite to its lit
 * image, and reports each hit to a listener. A main-looper handler drives two self-rescheduling
 * loops: one moves every sprite by its speed about every 16 ms and redraws, and the other spawns a
 * sprite from a random registered image pair every spawnFrequency ms. Sprites whose bottom edge
 * passes the view's bottom plus a margin are dropped and their bitmaps recycled. Pairs must be
 * added with addNotePair before anything spawns, and detaching stops both loops and clears the
 * sprites and pairs.
 */
package com.torrerix.tool.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import com.torrerix.tool.R
import kotlin.random.Random
import unnamed.ImageLoader3
import unnamed.ImageSprite
import unnamed.StringCipher

class NoteFallingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Sprites in flight, in spawn order; updateNotes removes from it through its iterator so it
     * can remove while walking the list.
     */
    private val notes: MutableList<ImageSprite> = mutableListOf()
    private val random: Random = Random.Default
    /**
     * Pixels added to a sprite's y per frame; it is copied into each sprite at spawn, so a change
     * affects only later sprites. At 5 px per 16 ms frame that is about 312 px per second.
     */
    private var fallSpeed: Float = 5f
    /**
     * Delay in ms between spawn attempts; it is read each time MSG_SPAWN reschedules itself, so a
     * change applies after the next spawn.
     */
    private var spawnFrequency: Long = 1000L
    /**
     * When true, new sprites start lit, and hitNote ignores lit sprites.
     */
    private var allLit: Boolean = false
    private var listener: OnNoteHitListener? = null

    /**
     * Set from dp in init; at density 3.0 a note box is 270 by 294 px.
     */
    private val noteWidth: Float
    private val noteHeight: Float
    /**
     * Extra pixels below the bottom that a sprite's lower edge must pass before removal; 20 dp, so
     * 60 px at density 3.0.
     */
    private var fallMargin: Float

    private val bitmapLoader = BitmapLoader(context)
    private val fallMarginDp: Float = 20f
    /**
     * Registered (unlit, lit) image paths; spawnNote picks one at random for each sprite, so
     * adding a pair twice doubles its chance.
     */
    private var imagePairs: MutableList<Pair<String, String>> = mutableListOf()

    /**
     * Each loop reschedules itself from inside handleMessage, so removing the pending messages
     * stops it; the 16 ms delay is counted after the work is done.
     */
    private val frameHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_FALL -> {
                    updateNotes()
                    invalidate()
                    sendEmptyMessageDelayed(MSG_FALL, 16L)
                }

                MSG_SPAWN -> {
                    spawnNote()
                    // Rescheduled even when spawnNote returns early, so spawning starts once pairs
                    // are added or the view has a width.
                    sendEmptyMessageDelayed(MSG_SPAWN, spawnFrequency)
                }
            }
        }
    }

    /**
     * Count of successful hits; only hitNote changes it.
     */
    var checkedNumber: Int = 0
        private set

    /**
     * Converts dp sizes to pixels, lets XML attributes replace the defaults of 5 and 1000, then
     * starts both loops at construction, before layout; spawns are skipped while the width is 0.
     */
    init {
        val density = context.resources.displayMetrics.density
        noteWidth = NOTE_WIDTH_DP * density
        noteHeight = NOTE_HEIGHT_DP * density
        fallMargin = 20f * density

        attrs?.let {
            val a = context.obtainStyledAttributes(it, R.styleable.NoteFallingView, 0, 0)
            fallSpeed = a.getFloat(R.styleable.NoteFallingView_fallSpeed, 5f)
            spawnFrequency = a.getInt(R.styleable.NoteFallingView_spawnFrequency, 1000).toLong()
            a.recycle()
        }

        startTimers()
    }

    /**
     * Loads a path through ImageLoader3 when it starts with a fixed prefix, and otherwise as a
     * resource name in this package; it returns null when no resource matches or any exception is
     * thrown.
     */
    inner class BitmapLoader(private val context: Context) {

        fun loadBitmap(path: String): Bitmap? {

            return try {
                if (path.startsWith(StringCipher.decryptString(""))) {
                    // get() waits for the result, so the caller blocks until the image is loaded.
                    return ImageLoader3.with(context)
                        .asBitmap()
                        .load(path)
                        .submit()
                        .get()
                } else {
                    // getIdentifier returns 0 when no resource of that name and type exists, and
                    // that case is logged and mapped to null.
                    val resId = context.resources.getIdentifier(path, StringCipher.decryptString(""), context.packageName)
                    if (resId == 0) {
                        Log.e(StringCipher.decryptString(""), StringCipher.decryptString("") + path)
                        return null
                    }

                    BitmapFactory.decodeResource(context.resources, resId)
                }
            } catch (e: Exception) {
                Log.e(
                    StringCipher.decryptString(""),
                    StringCipher.decryptString("") + path + StringCipher.decryptString("") + e.message
                )
                null
            }
        }
    }

    /**
     * Moves each sprite by its own speed and removes it once y + height exceeds height +
     * fallMargin; for example, with a 294 px note, a 1920 px view and a 60 px margin, removal
     * happens once y exceeds 1686. The bitmaps are recycled only after removal, so onDraw never
     * reaches them, and the isRecycled checks stop a second recycle.
     */
    private fun updateNotes() {
        val itr = notes.iterator()
        while (itr.hasNext()) {
            val n = itr.next()
            n.y += n.speed
            if (n.y + n.height > height + fallMargin) {
                itr.remove()
                if (!n.unlitBitmap.isRecycled) {
                    n.unlitBitmap.recycle()
                    Log.d(TAG, StringCipher.decryptString("") + n.tag + StringCipher.decryptString(""))
                }
                if (!n.litBitmap.isRecycled) {
                    n.litBitmap.recycle()
                    Log.d(TAG, StringCipher.decryptString("") + n.tag + StringCipher.decryptString(""))
                }
            }
        }
    }

    /**
     * Skips the spawn with a warning when no pair is registered or the view is not measured;
     * otherwise it loads both images of a random pair as mutable ARGB_8888 copies and adds a
     * sprite just above the top edge.
     */
    private fun spawnNote() {
        if (imagePairs.isEmpty()) {
            Log.w(TAG, StringCipher.decryptString(""))
            return
        }

        if (width == 0) {
            Log.w(TAG, StringCipher.decryptString(""))
            return
        }

        val pair = imagePairs.random(random)
        // The bitmaps are drawn at their own pixel size; noteWidth and noteHeight set placement,
        // hit testing and removal but never scale the image.
        val unlitTagBitmap = bitmapLoader.loadBitmap(pair.first)?.copy(Bitmap.Config.ARGB_8888, true)
        val litTagBitmap = bitmapLoader.loadBitmap(pair.second)?.copy(Bitmap.Config.ARGB_8888, true)

        // A sprite needs both images; if either failed to load, nothing is added.
        if (unlitTagBitmap == null || litTagBitmap == null) {
            Log.e(TAG, StringCipher.decryptString(""))
            return
        }

        // Keeps the note box inside the view: a width of 1080 with 270 px notes gives x in [0,
        // 810). A view narrower than one note puts x at 0.
        val maxX = (width - noteWidth).coerceAtLeast(0f)
        val x = if (maxX > 0f) (random.nextFloat() * maxX) else 0f
        // Starting at -noteHeight places the whole box above the top edge so that it slides in.
        val y = -noteHeight

        val sprite = ImageSprite(
            x = x,
            y = y,
            width = noteWidth,
            height = noteHeight,
            state = if (allLit) ImageState.LIT else ImageState.UNLIT,
            speed = fallSpeed,
            tag = (1..12).random(random),
            unlitBitmap = unlitTagBitmap,
            litBitmap = litTagBitmap
        )
        notes.add(sprite)
        Log.d(
            TAG,
            StringCipher.decryptString("") + sprite.tag + StringCipher.decryptString("") + notes.size
        )
    }

    /**
     * Checks sprites in spawn order and lights the first unlit one whose box contains the point,
     * edges included, then returns true. Lit sprites are skipped, so each sprite counts at most
     * once.
     */
    private fun hitNote(touchX: Float, touchY: Float): Boolean {
        val itr = notes.iterator()
        while (itr.hasNext()) {
            val n = itr.next()
            if (n.state == ImageState.UNLIT &&
                touchX in n.x..(n.x + n.width) &&
                touchY in n.y..(n.y + n.height)) {
                n.state = ImageState.LIT
                // 累加点击次数
                checkedNumber += 1
                listener?.onNoteHit(n.tag)
                return true
            }
        }
        return false
    }

    /**
     * Only pending messages are removed; the sprites stay where they are until startTimers runs
     * again.
     */
    fun stopTimers() {
        frameHandler.removeMessages(MSG_FALL)
        frameHandler.removeMessages(MSG_SPAWN)
        Log.d(TAG, StringCipher.decryptString(""))
    }

    // 外部接口：设置点亮状态
    fun isAllLit(): Boolean = allLit
    /**
     * Stores the flag for later spawns and sets every current sprite to LIT.
     */
    fun setAllLit(lit: Boolean) {
        allLit = lit
        for (n in notes) {
            n.state = ImageState.LIT
        }
        invalidate()
    }

    // 外部接口：下落速度
    fun setFallSpeed(speed: Float) {
        // Clamped to at least 1 px per frame.
        fallSpeed = speed.coerceAtLeast(1f)
    }

    // 外部接口：生成频率
    fun setSpawnFrequency(frequency: Long) {
        // Clamped to at least 100 ms between spawn attempts.
        spawnFrequency = frequency.coerceAtLeast(100L)
    }

    // 外部接口：设置图片对
    fun addNotePair(unlitImgPath: String, litImgPath: String) {
        imagePairs.add(unlitImgPath to litImgPath)
        Log.d(
            TAG,
            StringCipher.decryptString("") + unlitImgPath +
                StringCipher.decryptString("") + litImgPath + StringCipher.decryptString("") +
                imagePairs.size
        )
    }

    // 外部接口：消除音符事件
    fun setOnClickListener(listener: OnNoteHitListener) {
        // Overloads View.setOnClickListener with a different parameter type; it only stores the
        // hit listener.
        this.listener = listener
    }

    // 声明事件处理类
    interface OnNoteHitListener {
        fun onNoteHit(tag: Int)
    }

    /**
     * Pending messages are cleared first, so a second call does not double the frame or spawn
     * rate; the first frame and the first spawn attempt run at once.
     */
    fun startTimers() {
        frameHandler.removeMessages(MSG_FALL)
        frameHandler.removeMessages(MSG_SPAWN)
        frameHandler.sendEmptyMessage(MSG_FALL)
        frameHandler.sendEmptyMessage(MSG_SPAWN)
        Log.d(TAG, StringCipher.decryptString(""))
    }

    /**
     * The loops stop before recycling, so no frame or draw touches recycled bitmaps. No reattach
     * hook is shown here, so startTimers and addNotePair must be called again before the view can
     * spawn after reattaching.
     */
    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopTimers()
        for (n in notes) {
            if (!n.unlitBitmap.isRecycled) n.unlitBitmap.recycle()
            if (!n.litBitmap.isRecycled) n.litBitmap.recycle()
        }
        notes.clear()
        imagePairs.clear()
        Log.d(TAG, StringCipher.decryptString(""))
    }

    /**
     * Later spawns draw over earlier ones where they overlap.
     */
    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (n in notes) {
            val bitmapToDraw = if (n.state == ImageState.UNLIT) n.unlitBitmap else n.litBitmap

            if (!bitmapToDraw.isRecycled) {
                canvas.drawBitmap(bitmapToDraw, n.x, n.y, null)
            }
        }
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            Log.d(TAG, StringCipher.decryptString("") + width + StringCipher.decryptString("") + height)
        }
    }

    /**
     * Only ACTION_DOWN is handled here; returning false when nothing was hit means the view
     * receives no further events of that gesture.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            return hitNote(event.x, event.y)
        }
        return super.onTouchEvent(event)
    }

    companion object {
        private const val MSG_SPAWN = 2
        private const val NOTE_HEIGHT_DP = 98f
        private const val MSG_FALL = 1
        private const val NOTE_WIDTH_DP = 90f
        private val TAG = StringCipher.decryptString("")
    }
}
