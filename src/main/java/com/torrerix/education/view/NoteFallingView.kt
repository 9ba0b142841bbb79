/*
 * Animates note images falling down the view. A main-looper Handler drives two messages that each
 * repost themselves: one moves every note and redraws about every 16 ms, and the other spawns a
 * note from a randomly chosen registered image pair every spawnFrequency ms. Spawning, movement,
 * hit-testing and drawing all work on one shared note list on the main thread. A tap on an unlit
 * note switches it to its lit bitmap, counts it and reports its tag. Each note's copied bitmaps
 * are recycled when it falls off the bottom, and all remaining notes' bitmaps are recycled on
 * detach.
 */
package com.torrerix.education.view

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
import com.torrerix.education.R
import kotlin.random.Random
import unnamed.ImageLoader3
import unnamed.Note
import unnamed.StringCipher

class NoteFallingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 状态管理
    private var allLit = false
    /**
     * Goes up by one for each tap that lights an unlit note and is never reset here.
     */
    private var checkedCount = 0

    // 音符列表
    private val notes = mutableListOf<Note>()

    // 配置参数
    private var fallSpeed = 5.0f
    /**
     * Delay in milliseconds between spawns. It is read each time MSG_SPAWN reposts itself, so a
     * new value takes effect after the next spawn.
     */
    private var spawnFrequency = 1000L
    /**
     * Each entry is an (unlit, lit) path pair that NoteBitmapLoader resolves again at every spawn.
     */
    private var imagePairs = mutableListOf<Pair<String, String>>()
    private val random = Random.Default

    // 图片加载器
    private val bitmapLoader = NoteBitmapLoader(context)

    private val spawnOffset: Float = 20f

    // 渲染与逻辑控制
    private val handler = object : Handler(Looper.getMainLooper()) {
        // Each branch reposts its own message, so one message of each kind stays queued until
        // stopLoop removes them.
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_FRAME -> {
                    updateNotes()
                    invalidate()
                    // 16 ms gives roughly 60 frames per second. The time spent in updateNotes is
                    // added on top, so the real rate is a little lower.
                    sendEmptyMessageDelayed(MSG_FRAME, 16) // ~60FPS
                }
                MSG_SPAWN -> {
                    spawnNote()
                    sendEmptyMessageDelayed(MSG_SPAWN, spawnFrequency)
                }
            }
        }
    }

    // 内部常量
    companion object {
        private val TAG = StringCipher.decryptString("")
        private const val MSG_FRAME = 1
        private const val MSG_SPAWN = 2
        private const val DEFAULT_NOTE_WIDTH = 90f
        private const val DEFAULT_NOTE_HEIGHT = 98f
    }

    /**
     * Sizes are given in dp and scaled to pixels, so at density 2.0 a note is 180 by 196 px.
     */
    private val noteWidth: Float = DEFAULT_NOTE_WIDTH * resources.displayMetrics.density
    private val noteHeight: Float = DEFAULT_NOTE_HEIGHT * resources.displayMetrics.density
    /**
     * Lets a note fall this far past the bottom edge before it is removed.
     */
    private var fallTolerance = 20 * resources.displayMetrics.density

    /**
     * Starts the loop before layout. Until width is known, spawn messages return early but keep
     * rescheduling.
     */
    init {
        // 读取自定义属性：下落速度与生成频率
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.NoteFallingView, 0, 0)
            fallSpeed = typedArray.getFloat(R.styleable.NoteFallingView_fallSpeed, 5.0f)
            spawnFrequency = typedArray.getInt(
                R.styleable.NoteFallingView_spawnFrequency, 1000
            ).toLong()
            typedArray.recycle()
        }
        startLoop()
    }

    // 添加图片对（未点亮/点亮）
    fun addImagePair(unlitImgPath: String, litImgPath: String) {
        imagePairs.add(Pair(unlitImgPath, litImgPath))
        Log.d(TAG, StringCipher.decryptString("") + unlitImgPath + StringCipher.decryptString("") + litImgPath + StringCipher.decryptString("") + imagePairs.size)
    }

    // 生成新音符
    private fun spawnNote() {
        if (imagePairs.isEmpty()) {
            Log.w(TAG, StringCipher.decryptString(""))
            return
        }
        // A width of 0 means the view has not been laid out. No note is made, but the spawn loop
        // keeps running.
        if (width == 0) {
            Log.w(TAG, StringCipher.decryptString(""))
            return
        }

        // 随机选择图片对
        val imagePair = imagePairs.random(random)
        // 加载并复制Bitmap
        val unlitBitmap = bitmapLoader.loadBitmap(imagePair.first)?.copy(Bitmap.Config.ARGB_8888, true)
        // Each note gets its own mutable copies, so recycling them later affects only that note.
        val litBitmap = bitmapLoader.loadBitmap(imagePair.second)
            ?.copy(Bitmap.Config.ARGB_8888, true)

        // If either image fails to load, no note is added for this tick.
        if (unlitBitmap == null || litBitmap == null) {
            Log.e(TAG, StringCipher.decryptString(""))
            return
        }

        // 计算生成位置（屏幕顶部随机X坐标）
        val maxX = width - noteWidth
        // For example, a width of 1080 with 180 px notes gives x in [0, 900). A view narrower than
        // a note pins x to 0.
        val randomX = if (maxX > 0) random.nextFloat() * maxX else 0f

        // y = -noteHeight starts the note just above the top edge. The tag is drawn from 1 to 12
        // inclusive.
        val note = Note(
            x = randomX,
            y = -noteHeight, // 从屏幕外顶部开始下落
            width = noteWidth,
            height = noteHeight,
            state = if (allLit) ImageState.LIT else ImageState.UNLIT,
            speed = fallSpeed,
            tag = (1..12).random(),
            unlitBitmap = unlitBitmap,
            litBitmap = litBitmap
        )
        notes.add(note)
        Log.d(TAG, StringCipher.decryptString("") + note.tag + StringCipher.decryptString("") + notes.size)
    }

    // 更新音符位置
    private fun updateNotes() {
        // An explicit iterator allows notes to be removed while walking the list.
        val iterator = notes.iterator()
        while (iterator.hasNext()) {
            val note = iterator.next()
            note.y += note.speed

            // 到达屏幕底部移除音符
            if (note.y + note.height > height + fallTolerance) {
                iterator.remove()
                // 显式回收Bitmap内存
                if (!note.unlitBitmap.isRecycled) {
                    note.unlitBitmap.recycle()
                    Log.d(TAG, StringCipher.decryptString("") + note.tag + StringCipher.decryptString(""))
                }
                if (!note.litBitmap.isRecycled) {
                    note.litBitmap.recycle()
                    Log.d(TAG, StringCipher.decryptString("") + note.tag + StringCipher.decryptString(""))
                }
            }
        }
    }

// 处理触摸事件（点击音符）
override fun onTouchEvent(event: MotionEvent): Boolean {
    // Only ACTION_DOWN is hit-tested. Returning false on a miss means the rest of that gesture is
    // not delivered to this view.
    if (event.action == MotionEvent.ACTION_DOWN) {
        val x = event.x
        val y = event.y
        return checkNoteAt(x, y)
    }
    return super.onTouchEvent(event)
}

// 检测触摸位置是否有音符
private fun checkNoteAt(x: Float, y: Float): Boolean {
    // Scans from oldest to newest, and the first unlit note containing the point wins. Edges count
    // as hits, and lit notes are skipped, so each note is counted at most once.
    val iterator = notes.iterator()
    while (iterator.hasNext()) {
        val note: Note = iterator.next()
        // 只处理未点亮的音符
        if (note.state == ImageState.UNLIT) {
            val isXInRange = x <= note.x + note.width && x >= note.x
            val isYInRange = y <= note.y + note.height && y >= note.y
            if (isXInRange && isYInRange) {
                // 点亮音符
                note.state = ImageState.LIT
                checkedCount++
                listener?.onNoteClick(note.tag)
                return true
            }
        }
    }
    return false
}


    // 绘制音符
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        notes.forEach { note ->
            val bitmap = if (note.state == ImageState.UNLIT) note.unlitBitmap else note.litBitmap
            if (!bitmap.isRecycled) {
                canvas.drawBitmap(bitmap, note.x, note.y, null)
            }
        }
    }

    // 控制渲染与生成循环
    fun startLoop() {
        // Removing both messages before posting keeps exactly one of each queued even if startLoop
        // runs twice, as it does when called after init.
        handler.removeMessages(MSG_FRAME)
        handler.removeMessages(MSG_SPAWN)
        handler.sendEmptyMessage(MSG_FRAME)
        handler.sendEmptyMessage(MSG_SPAWN)
        Log.d(TAG, StringCipher.decryptString(""))
    }

    /**
     * Notes stay in the list but stop moving and are not redrawn until startLoop runs.
     */
    fun stopLoop() {
        handler.removeMessages(MSG_FRAME)
        handler.removeMessages(MSG_SPAWN)
        Log.d(TAG, StringCipher.decryptString(""))
    }

    // 自定义图片加载工具类
    inner class NoteBitmapLoader(private val context: Context) {
        /**
         * Paths with the matching prefix are fetched through ImageLoader3, waiting synchronously
         * on get(). Other paths are looked up as resource names in this package. An id of 0 or any
         * exception yields null, which spawnNote treats as a skip.
         */
        fun loadBitmap(path: String): Bitmap? {
            return try {
                when {
                    path.startsWith(StringCipher.decryptString("")) -> {
                        val glideBitmap = ImageLoader3.with(context).asBitmap().load(path).submit().get()
                        glideBitmap
                    }
                    else -> {
                        val resId = context.resources.getIdentifier(
                            path, StringCipher.decryptString(""), context.packageName
                        )
                        if (resId == 0) {
                            Log.e(StringCipher.decryptString(""), StringCipher.decryptString("") + path)
                            null
                        } else {
                            BitmapFactory.decodeResource(context.resources, resId)
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e(StringCipher.decryptString(""), StringCipher.decryptString("") + path + StringCipher.decryptString("") + e.message)
                null
            }
        }
    }

    // 辅助方法
    fun getCheckedNumber(): Int = checkedCount
    fun isAllLit(): Boolean = allLit

    /**
     * The flag sets the state of notes spawned later. On every call, each existing note is set to
     * LIT and the view is redrawn.
     */
    fun setAllLit(allLit: Boolean) {
        this.allLit = allLit
        notes.forEach { it.state = ImageState.LIT }
        invalidate()
    }

    /**
     * Values below 1 px per frame become 1. Existing notes keep the speed they were spawned with.
     */
    fun setFallSpeed(speed: Float) {
        fallSpeed = speed.coerceAtLeast(1f)
    }

    /**
     * Values under 100 ms are raised to 100.
     */
    fun setSpawnFrequency(frequency: Long) {
        spawnFrequency = frequency.coerceAtLeast(100)
    }

    // 生命周期管理
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopLoop()
        // 清理所有Bitmap资源
        notes.forEach { note ->
            if (!note.unlitBitmap.isRecycled) note.unlitBitmap.recycle()
            if (!note.litBitmap.isRecycled) note.litBitmap.recycle()
        }
        notes.clear()
        imagePairs.clear()
        Log.d(TAG, StringCipher.decryptString(""))
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            Log.d(TAG, StringCipher.decryptString("") + width + StringCipher.decryptString("") + height)
        }
    }

    /**
     * Receives the 1 to 12 tag of the note just lit by a tap.
     */
    interface OnNoteClickListener{
        fun onNoteClick(tag:Int)
    }

    /**
     * Keeps a single listener, replacing any earlier one. It takes an OnNoteClickListener, not
     * View's own click listener.
     */
    fun setOnClickListener(listener:OnNoteClickListener){
        this.listener=listener
    }

    private var listener: OnNoteClickListener? = null


}
