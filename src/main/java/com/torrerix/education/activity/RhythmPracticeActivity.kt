/*
 * Runs a rhythm-tapping exercise on a grid of cells, each holding a random count of 1 to 4 dots,
 * in one of three layouts chosen by the intent's mode. A demo run (listen button) walks a
 * highlight stroke across the cells one at a time, filling each cell's dots and playing a click at
 * evenly spaced moments. A practice run (start button) first shows a 3-2-1 countdown and then lets
 * the user tap the click button; a tap fills a dot in any visible cell where it lands within 50 ms
 * of a target moment after that cell's stroke started. Adapter callbacks turn dot counts into
 * hitCount, and when a practice pass leaves the last cell, hitCount / totalBeats goes to
 * RhythmPracticeEndActivity as the accuracy. The click sound is cached in cacheDir, downloaded on
 * a background thread when it is missing or empty, and played through a SoundPool; all timing runs
 * through main-looper handlers, which resetPractice clears.
 */
package com.torrerix.education.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.RhythmPracticeAdapter1
import com.torrerix.education.adapter.RhythmPracticeAdapter2
import com.torrerix.education.adapter.RhythmPracticeAdapter3
import com.torrerix.education.data.RhythmPracticeViewData
import com.torrerix.education.databinding.EducationActivityPhythmPracticeBinding
import com.torrerix.education.dialog.RhythmPracticeDialog
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URL
import unnamed.MainThreadHandler
import unnamed.StringCipher

class RhythmPracticeActivity : BaseActivity<EducationActivityPhythmPracticeBinding>() {
    /**
     * Address of the click sound; downloadAudio opens it with URL and copies the response body
     * into localAudioFile.
     */
    private val audioUrl = StringCipher.decryptString("")

    /**
     * True only during a demo run started by the listen button. onStay uses it to decide whether
     * to auto-fill dots and whether the end of a pass resets the page or opens the result screen,
     * and the click button ignores taps while it is set.
     */
    private var practiceStarted = false

    /**
     * Read from the intent in onViewInflate; it must be set before initView, because the three
     * adapters are built from it.
     */
    private lateinit var viewData: RhythmPracticeViewData

    /**
     * One adapter per mode. initView builds all three, but only the one matching mode is attached
     * to the recycler and receives the beat pattern.
     */
    private lateinit var adapter1: RhythmPracticeAdapter1
    private lateinit var adapter2: RhythmPracticeAdapter2
    private lateinit var adapter3: RhythmPracticeAdapter3


    /**
     * Set by startCountdown and cleared by resetPractice. While it is set, the listen button does
     * nothing, so a demo cannot start on top of a practice round.
     */
    private var countdownStarted = false

    /**
     * Cached copy of the click sound in cacheDir, created lazily on first use. prepareSound treats
     * a missing or zero-length file as absent.
     */
    private val localAudioFile by lazy {
        File(
            cacheDir, StringCipher.decryptString("")
        )
    }    // 本地文件名
    /**
     * Carries the dot-fill steps, the end-of-pass delays and the demo start delay. resetPractice
     * and onDestroy clear every message on it.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Read from the intent, default 1. Mode 1 is 4 cells in 2 columns, mode 2 is 9 cells in 3
     * columns and mode 3 is 16 cells in 4 columns. Any other value matches no when branch, so no
     * adapter is attached and no beats are generated.
     */
    private var mode = 0

    /**
     * Dot count per cell in grid order, each from 1 to 4. resetPractice gives the same list back
     * to the adapter, so a reset keeps the pattern.
     */
    private var beatPattern = mutableListOf<Int>()


    private var roundRunning = false                 // 当前轮是否在打（容器2折叠后）
    /**
     * Set from the start of a countdown until its end. While it is set, the speed button is
     * ignored, so beatDuration cannot change mid-countdown.
     */
    private var playbackLocked = false

    /**
     * Sum of beatPattern and the denominator of the accuracy. Only generateBeats recomputes it, so
     * a reset leaves it unchanged.
     */
    private var totalBeats = 0                 // 节奏总拍数
    private var hitCount = 0                   // 已击拍成功数
    /**
     * recordFilled keeps the largest count reported per position, so a repeated report of the same
     * count adds nothing to hitCount.
     */
    private val filledCounts = mutableMapOf<Int, Int>()             // 每个四分音符已完成点击的点数
    private lateinit var soundPool: SoundPool
    /**
     * Stays -1 until the load-complete listener stores a successful sampleId.
     */
    private var soundId = -1
    /**
     * Only a successful load-complete callback sets this; playSound checks it before playing.
     */
    private var soundLoaded = false
    /**
     * Milliseconds the stroke stays on each cell. The stay listeners use it as the postDelayed
     * delay and split it among the cell's dots, and the speed dialog replaces it.
     */
    private var beatDuration: Long = 1000 // 默认速度（如 60 BPM）

    /**
     * Clears progress, draws a fresh random pattern for the current mode and hands it to that
     * mode's adapter. For example, mode 1 might draw 2, 4, 1, 3, which gives totalBeats 10.
     */
    private fun generateBeats() {
        totalBeats = 0
        hitCount = 0
        beatPattern.clear()
        filledCounts.clear()

        when (mode) {
            1 -> {
                // 模式一：4 个，范围 1~4
                for (i in 0 until 4) {
                    val size = (1..4).random()
                    beatPattern.add(size)
                    totalBeats += size
                }
                adapter1.setNewData(beatPattern)
            }

            2 -> {
                // 模式二：9 个，范围 1~4
                for (i in 0 until 9) {
                    val size = (1..4).random()
                    beatPattern.add(size)
                    totalBeats += size
                }
                adapter2.setNewData(beatPattern)
            }

            3 -> {
                // 模式三：16 个，范围 1~4
                for (i in 0 until 16) {
                    val size = (1..4).random()
                    beatPattern.add(size)
                    totalBeats += size
                }
                adapter3.setNewData(beatPattern)
            }
        }
    }


    /**
     * Queues the cached file into the pool. The result arrives later in the load-complete listener
     * set up by initSoundPool, so that method must run first.
     */
    private fun loadSound() {
        if (localAudioFile.exists()) {
            soundId = soundPool.load(localAudioFile.absolutePath, 1)
        }
    }


    override fun inflateBinding(): EducationActivityPhythmPracticeBinding {
        return EducationActivityPhythmPracticeBinding.inflate(layoutInflater)
    }

    /**
     * Wires the back, speed, listen, start and tap buttons; their flags keep a demo, a countdown
     * and a practice round from overlapping.
     */
    private fun initClickListeners() {
        binding.back.setOnClickListener {
            finish()
        }

        // 速度（切 BPM）
        binding.stroke1.setOnClickListener {
            if (playbackLocked) return@setOnClickListener // 上锁时不允许改速
            // 如果正在播放或已有进度，先重置
            if (roundRunning || practiceStarted) {
                // A running round or demo is cleared before the dialog opens, so the new speed
                // starts from an empty board.
                resetPractice()
                Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
            }
            // The dialog receives the current duration and viewData; the value it reports back
            // becomes beatDuration for the next pass.
            RhythmPracticeDialog(this, beatDuration, viewData) { bpm ->
                beatDuration = bpm
            }.show()
        }

        // 试听
        binding.listen.setOnClickListener {
            // Ignored once a countdown has started; resetPractice clears the flag again.
            if (!countdownStarted) {
                startPractice()
            }
        }

        // 节奏练习：打开倒计时浮层
        binding.start.setOnClickListener {
            // Ignored during a demo; startCountdown collapses container2 and locks the speed
            // button.
            if (!practiceStarted) {
                startCountdown()
            }
        }
        // 点击按钮：判定当前可见节点的击拍
        binding.click.setOnClickListener {
            // Taps are ignored during a demo, since the demo fills the dots by itself.
            if (practiceStarted) {
                return@setOnClickListener
            }
            // One timestamp is taken before the loop, so every visible cell is judged against the
            // same tap moment.
            val currentTime = System.currentTimeMillis()
            // The recycler needs the GridLayoutManager set in initView; without one this throws.
            val layoutManager = (binding.recycler.layoutManager
                ?: throw NullPointerException(StringCipher.decryptString(""))) as GridLayoutManager
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            // 播放提示音
            playSound()
            // Every visible cell is checked, not only the highlighted one. checkBeatHit skips
            // cells without a stroke start time, and cells whose stroke left long ago fall outside
            // every target window.
            for (position in firstVisibleItemPosition..lastVisibleItemPosition) {
                val viewHolder =
                    binding.recycler.findViewHolderForAdapterPosition(position)

                // Only view holders of the current mode's adapter type are judged.
                when (mode) {
                    1 -> {
                        if (viewHolder is RhythmPracticeAdapter1.ViewHolder) {
                            checkBeatHit(
                                viewHolder,
                                position,
                                currentTime,
                                adapter1,
                                beatDuration
                            )
                        }
                    }

                    2 -> {
                        if (viewHolder is RhythmPracticeAdapter2.ViewHolder) {
                            checkBeatHit(
                                viewHolder,
                                position,
                                currentTime,
                                adapter2,
                                beatDuration
                            )
                        }
                    }

                    3 -> {
                        if (viewHolder is RhythmPracticeAdapter3.ViewHolder) {
                            checkBeatHit(
                                viewHolder,
                                position,
                                currentTime,
                                adapter3,
                                beatDuration
                            )
                        }
                    }
                }
            }

        }
    }

    /**
     * Installs the stay listener that moves the stroke across adapter1's cells, then starts at
     * position 0. It must run after layout: position 0 comes from
     * findViewHolderForAdapterPosition, and a missing holder throws.
     */
    private fun setupAdapter1(recyclerView: RecyclerView) {
        adapter1.setOnStayListener(object : RhythmPracticeAdapter1.OnStayListener {
            override fun onStay(
                viewHolder: RhythmPracticeAdapter1.ViewHolder,
                position: Int,
                duration: Long
            ) {

                Log.d(
                    StringCipher.decryptString(""),
                    StringCipher.decryptString("") + position
                )
                // Shows the highlight and stores its start time in the view tag; checkBeatHit
                // measures each tap against this time.
                viewHolder.binding.stroke.visibility = View.VISIBLE
                viewHolder.itemView.setTag(
                    R.id.tag_stroke_start_time,
                    System.currentTimeMillis()
                )

                // 在每个击拍位置播放节拍（不判定对错，纯提示）
                if (practiceStarted) {
                    // Demo only: the stay is split into beatSize + 1 equal steps, and a dot is
                    // filled with a click at each inner step. With a duration of 1000 and 4 dots,
                    // stepTime is 200, so fills land at 200, 400, 600 and 800 ms.
                    val beatSize = adapter1.data[position]
                    val stepTime = duration / (beatSize + 1.0)
                    for (i in 1..beatSize) {
                        mainHandler.postDelayed({
                            // Checked again when the step runs, so the fill is skipped if the demo
                            // flag was cleared after posting.
                            if (practiceStarted) {
                                Log.d(
                                    StringCipher.decryptString(""),
                                    StringCipher.decryptString("") + position + StringCipher.decryptString("") + i + StringCipher.decryptString("")
                                )
                                viewHolder.binding.dice.fillNextDot()
                                playSound()
                            }
                        }, (i * stepTime).toLong())
                    }
                }

                // After the full stay the stroke is hidden and the pass moves on. This delay uses
                // MainThreadHandler's handler, which resetPractice also clears.
                MainThreadHandler.getMainHandler().postDelayed({
                    fun advanceStroke() {
                        viewHolder.binding.stroke.visibility = View.INVISIBLE
                        // 前进到下一个音符位置
                        val nextPosition = position + 1
                        // The next cell is fetched 100 ms later, so the stroke leaves one cell
                        // before it enters the next, and each hop reuses the same duration.
                        if (nextPosition < adapter1.itemCount) {
                            recyclerView.postDelayed({
                                val nextHolder =
                                    recyclerView.findViewHolderForAdapterPosition(nextPosition) as? RhythmPracticeAdapter1.ViewHolder
                                // A bound holder is passed to adapter1.onItemStayed with the same
                                // duration, just as position 0 was.
                                if (nextHolder != null) {
                                    // 模拟每个击拍动画
                                    adapter1.onItemStayed(nextHolder, nextPosition, duration)
                                } else {
                                    Log.e(StringCipher.decryptString(""), StringCipher.decryptString("") + nextPosition)
                                }
                            }, 100)
                        } else {
                            // 循环结束
                            if (practiceStarted) {
                                // After the last cell, a demo resets the page 500 ms later, while
                                // a practice pass goes straight to the result screen.
                                mainHandler.postDelayed({
                                    Log.d(StringCipher.decryptString(""), StringCipher.decryptString(""))
                                    resetPractice()
                                    Toast.makeText(this@RhythmPracticeActivity, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                                }, 500)
                            } else {
                                startResultActivity()
                            }
                        }
                    }

                    advanceStroke()
                }, duration)
            }
        })

        // 启动第一个节拍的动画
        val viewHolder =
            recyclerView.findViewHolderForAdapterPosition(0) as RhythmPracticeAdapter1.ViewHolder?
                ?: throw NullPointerException(StringCipher.decryptString(""))

        // Starts the pass at the first cell with the current beatDuration.
        adapter1.onItemStayed(viewHolder, 0, beatDuration)
    }

    /**
     * Runs the same stroke pass as setupAdapter1 on the 9-cell layout; here a missing next holder
     * is not logged.
     */
    private fun setupAdapter2(recyclerView: RecyclerView) {
        adapter2.setOnStayListener(object : RhythmPracticeAdapter2.OnStayListener {
            override fun onStay(
                viewHolder: RhythmPracticeAdapter2.ViewHolder,
                position: Int,
                duration: Long
            ) {

                Log.d(
                    StringCipher.decryptString(""),
                    StringCipher.decryptString("") + position
                )
                viewHolder.binding.stroke.visibility = View.VISIBLE
                viewHolder.itemView.setTag(
                    R.id.tag_stroke_start_time,
                    System.currentTimeMillis()
                )

                // 在每个击拍位置播放节拍（不判定对错，纯提示）
                if (practiceStarted) {
                    // Same split as mode 1: with a duration of 900 and 2 dots, stepTime is 300, so
                    // fills land at 300 and 600 ms.
                    val beatSize = adapter2.data[position]
                    val stepTime = duration / (beatSize + 1.0)
                    for (i in 1..beatSize) {
                        mainHandler.postDelayed({
                            if (practiceStarted) {
                                Log.d(
                                    StringCipher.decryptString(""),
                                    StringCipher.decryptString("") + position + StringCipher.decryptString("") + i + StringCipher.decryptString("")
                                )
                                viewHolder.binding.dice.fillNextDot()
                                playSound()
                            }
                        }, (i * stepTime).toLong())
                    }
                }

                MainThreadHandler.getMainHandler().postDelayed({
                    fun advanceStroke() {
                        viewHolder.binding.stroke.visibility = View.INVISIBLE
                        // 前进到下一个音符位置
                        val nextPosition = position + 1
                        // Hops continue until position 8, the last of the 9 cells, then the end
                        // branch runs.
                        if (nextPosition < adapter2.itemCount) {
                            recyclerView.postDelayed({
                                val nextHolder =
                                    recyclerView.findViewHolderForAdapterPosition(nextPosition) as? RhythmPracticeAdapter2.ViewHolder
                                if (nextHolder != null) {
                                    // 模拟每个击拍动画
                                    adapter2.onItemStayed(nextHolder, nextPosition, duration)
                                }
                            }, 100)
                        } else {
                            // 循环结束
                            if (practiceStarted) {
                                mainHandler.postDelayed({
                                    Log.d(StringCipher.decryptString(""), StringCipher.decryptString(""))
                                    resetPractice()
                                    Toast.makeText(this@RhythmPracticeActivity, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                                }, 500)
                            } else {
                                startResultActivity()
                            }
                        }
                    }

                    advanceStroke()
                }, duration)
            }
        })

        // 启动第一个节拍的动画
        val viewHolder =
            recyclerView.findViewHolderForAdapterPosition(0) as RhythmPracticeAdapter2.ViewHolder?
                ?: throw NullPointerException(StringCipher.decryptString(""))

        adapter2.onItemStayed(viewHolder, 0, beatDuration)
    }

    /**
     * Runs the same stroke pass on the 16-cell layout, driven by adapter3.
     */
    private fun setupAdapter3(recyclerView: RecyclerView) {
        adapter3.setOnStayListener(object : RhythmPracticeAdapter3.OnStayListener {
            override fun onStay(
                viewHolder: RhythmPracticeAdapter3.ViewHolder,
                position: Int,
                duration: Long
            ) {

                Log.d(
                    StringCipher.decryptString(""),
                    StringCipher.decryptString("") + position
                )
                viewHolder.binding.stroke.visibility = View.VISIBLE
                viewHolder.itemView.setTag(
                    R.id.tag_stroke_start_time,
                    System.currentTimeMillis()
                )

                // 在每个击拍位置播放节拍（不判定对错，纯提示）
                if (practiceStarted) {
                    // With a duration of 1000 and 3 dots, stepTime is 250, so fills land at 250,
                    // 500 and 750 ms.
                    val beatSize = adapter3.data[position]
                    val stepTime = duration / (beatSize + 1.0)
                    for (i in 1..beatSize) {
                        mainHandler.postDelayed({
                            if (practiceStarted) {
                                Log.d(
                                    StringCipher.decryptString(""),
                                    StringCipher.decryptString("") + position + StringCipher.decryptString("") + i + StringCipher.decryptString("")
                                )
                                viewHolder.binding.dice.fillNextDot()
                                playSound()
                            }
                        }, (i * stepTime).toLong())
                    }
                }

                MainThreadHandler.getMainHandler().postDelayed({
                    fun advanceStroke() {
                        viewHolder.binding.stroke.visibility = View.INVISIBLE
                        // 前进到下一个音符位置
                        val nextPosition = position + 1
                        // Each hop adds 100 ms to the stay, so with 1000 ms stays the pass
                        // schedules 16 × 1000 + 15 × 100 = 17500 ms of delay before the end
                        // branch.
                        if (nextPosition < adapter3.itemCount) {
                            recyclerView.postDelayed({
                                val nextHolder =
                                    recyclerView.findViewHolderForAdapterPosition(nextPosition) as? RhythmPracticeAdapter3.ViewHolder
                                if (nextHolder != null) {
                                    // 模拟每个击拍动画
                                    adapter3.onItemStayed(nextHolder, nextPosition, duration)
                                }
                            }, 100)
                        } else {
                            // 循环结束
                            if (practiceStarted) {
                                mainHandler.postDelayed({
                                    Log.d(StringCipher.decryptString(""), StringCipher.decryptString(""))
                                    resetPractice()
                                    Toast.makeText(this@RhythmPracticeActivity, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                                }, 500)
                            } else {
                                startResultActivity()
                            }
                        }
                    }

                    advanceStroke()
                }, duration)
            }
        })

        // 启动第一个节拍的动画
        val viewHolder =
            recyclerView.findViewHolderForAdapterPosition(0) as RhythmPracticeAdapter3.ViewHolder?
                ?: throw NullPointerException(StringCipher.decryptString(""))

        adapter3.onItemStayed(viewHolder, 0, beatDuration)
    }

    /**
     * A missing or empty file is downloaded on a plain thread, which then loads it on the main
     * thread; an existing file is loaded at once.
     */
    private fun prepareSound() {
        if (!localAudioFile.exists() || localAudioFile.length() <= 0L) {
            object : Thread() {
                override fun run() {
                    downloadAudio()
                }
            }.start()
        } else {
            loadSound()
        }
    }

    /**
     * Builds a pool of up to 3 streams so clicks can overlap. API 21 and later use the builder
     * with media attributes; older versions use the deprecated constructor.
     */
    private fun initSoundPool() {
        val attr = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()

        soundPool = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            SoundPool.Builder().setMaxStreams(3).setAudioAttributes(attr).build()
        } else {
            @Suppress("DEPRECATION")
            SoundPool(3, AudioManager.STREAM_MUSIC, 0)
        }

        // Status 0 means the load succeeded. Any other status leaves soundLoaded false and shows a
        // toast on the UI thread.
        soundPool.setOnLoadCompleteListener { _, sampleId, status ->
            if (status == 0) {
                soundLoaded = true
                soundId = sampleId
            } else {
                runOnUiThread {
                    Toast.makeText(
                        this@RhythmPracticeActivity,
                        StringCipher.decryptString(""),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Builds all three adapters, sends their dot reports to recordFilled, attaches the current
     * mode's adapter with its column count, then generates the pattern and wires the buttons.
     * generateBeats comes after the adapters are built because it hands them the data.
     */
    private fun initView() {
        adapter1 = RhythmPracticeAdapter1(viewData)
        adapter2 = RhythmPracticeAdapter2(viewData)
        adapter3 = RhythmPracticeAdapter3(viewData)

        // Each adapter's report of a cell's filled dots goes to recordFilled, which turns
        // increases into hitCount.
        adapter1.dotFilledCallback = { pos, filled ->
            recordFilled(pos, filled)
        }
        adapter2.dotFilledCallback = { pos, filled ->
            recordFilled(pos, filled)
        }
        adapter3.dotFilledCallback = { pos, filled ->
            recordFilled(pos, filled)
        }
        when (mode) {
            1 -> {
                binding.title.text = StringCipher.decryptString("")
                // 2 columns for 4 cells gives a 2 × 2 grid; modes 2 and 3 give 3 × 3 and 4 × 4.
                binding.recycler.layoutManager = GridLayoutManager(this, 2)
                binding.recycler.adapter = adapter1
            }

            2 -> {
                binding.title.text = StringCipher.decryptString("")
                binding.recycler.layoutManager = GridLayoutManager(this, 3)
                binding.recycler.adapter = adapter2
            }

            3 -> {
                binding.title.text = StringCipher.decryptString("")
                binding.recycler.layoutManager = GridLayoutManager(this, 4)
                binding.recycler.adapter = adapter3
            }
        }

        generateBeats()

        initClickListeners()


    }

    /**
     * Posts the stroke setup to the recycler's queue so it runs after pending layout, when
     * position 0 has a view holder.
     */
    private fun postSetupAdapter() {
        binding.recycler.post {
            when (mode) {
                1 -> setupAdapter1(binding.recycler)
                2 -> setupAdapter2(binding.recycler)
                3 -> setupAdapter3(binding.recycler)
            }
        }
    }

    /**
     * Begins a demo pass: it clears state, marks the demo, hides the tap button and container2,
     * and starts the stroke 300 ms later.
     */
    private fun startPractice() {
        // The reset comes first because it clears practiceStarted; setting the flag afterwards
        // keeps it true for the whole pass.
        resetPractice()
        practiceStarted = true
        binding.click.visibility = View.INVISIBLE
        binding.container2.visibility = View.INVISIBLE

        mainHandler.postDelayed({
            Log.d(StringCipher.decryptString(""), StringCipher.decryptString(""))
            postSetupAdapter()
        }, 300)

        // 提示用户
        Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
    }

    /**
     * 重置播放进度，但不清空 SoundPool，不退出页面，不释放系统
     */
    private fun resetPractice() {


        // 1. 停止自动滚动/动画回调
        MainThreadHandler.getMainHandler().removeCallbacksAndMessages(null)

        // 2. 停止本页 Handler 的所有回调
        mainHandler.removeCallbacksAndMessages(null)

        // 3. 清空计数器，重置进度
        hitCount = 0
        // Only the progress counters are cleared; totalBeats and beatPattern stay, so the same
        // pattern can be played again.
        filledCounts.clear()

        // 4. 重置每个 Adapter 的状态
        when (mode) {
            // Rebinds the current adapter from the unchanged pattern.
            1 -> adapter1.setNewData(beatPattern) // 保留节奏结构
            2 -> adapter2.setNewData(beatPattern)
            3 -> adapter3.setNewData(beatPattern)
        }

        // 5. 重置页面状态
        roundRunning = false
        // With these flags cleared, the listen and start buttons accept presses again.
        practiceStarted = false
        countdownStarted = false
        binding.container2.visibility = View.VISIBLE
        // The tap button stays hidden until a countdown ends.
        binding.click.visibility = View.INVISIBLE
    }

    /**
     * Applies viewData's background image and theme color; Color.parseColor throws on a malformed
     * color string.
     */
    private fun initData() {
        GlideUtils.loadImage(viewData.bgImgUrl, binding.root)

        val color = Color.parseColor(viewData.themeColor)
        binding.listen.setStrokeColor(color)
        binding.listenText.setTextColor(color)
        binding.start.setBackgroundColor(color)
        binding.click.setTextColor(color)
    }

    /**
     * Order matters here: viewData and mode are read before initView, and initSoundPool runs
     * before prepareSound because loading uses the pool.
     */
    override fun onViewInflate() {
        // A missing extra throws instead of letting the page run without data.
        viewData =
            (intent.getSerializableExtra(StringCipher.decryptString(""))
                ?: throw NullPointerException(StringCipher.decryptString(""))) as RhythmPracticeViewData

        // Defaults to 1, the 4-cell layout.
        mode = intent.getIntExtra(StringCipher.decryptString(""), 1)

        // 初始化视图数据
        initView()
        initSoundPool()
        prepareSound()
        // 设置UI，应用viewData
        initData()

    }


    /**
     * 检查当前滚动节点是否点击
     */
    private fun <T : BaseQuickAdapter<Int, *>> checkBeatHit(
        viewHolder: RecyclerView.ViewHolder,
        position: Int,
        currentTime: Long,
        adapter: T,
        duration: Long
    ) {
        // The cell's dots share its stay as in onStay, and a tap counts if it lands within 50 ms
        // of any target. With a duration of 1000 and 3 dots, the targets are 250, 500 and 750 ms;
        // a tap 520 ms after the stroke start falls in 450..550 and fills one dot.
        val beatSize = adapter.getItem(position) as Int
        val stepTime = duration / (beatSize + 1.0)
        // Cells that were never highlighted have no tag and are skipped.
        val startTime =
            viewHolder.itemView.getTag(R.id.tag_stroke_start_time) as? Long ?: return
        val elapsed = currentTime - startTime
        val tolerance = 50 // 容差毫秒数

        // 在容差范围内则认为点击成功
        // 每点的目标击拍时间
        for (i in 1..beatSize) {
            val target = i * stepTime
            if (elapsed.toDouble() in (target - tolerance)..(target + tolerance)) {
                when (viewHolder) {
                    is RhythmPracticeAdapter1.ViewHolder -> viewHolder.binding.dice.fillNextDot()
                    is RhythmPracticeAdapter2.ViewHolder -> viewHolder.binding.dice.fillNextDot()
                    is RhythmPracticeAdapter3.ViewHolder -> viewHolder.binding.dice.fillNextDot()
                }
                // The break means one tap fills at most one dot per cell.
                break
            }
        }
        return
    }

    private fun startCountdown() {
        countdownStarted = true
        // Locks the speed button until the countdown ends.
        playbackLocked = true

        // 隐藏容器2
        binding.container2.visibility = View.INVISIBLE

        // A full-screen translucent dialog covers the page during the countdown.
        val countdownDialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        countdownDialog.setContentView(R.layout.education_dialog_rhythm_countdown)
        countdownDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val countDownText = countdownDialog.findViewById<TextView>(R.id.countdown_text)
        // Steps through 3, 2, 1, 0 linearly over 3000 ms, so each number shows for about a second.
        val countdownAnim = ValueAnimator.ofInt(3, 2, 1, 0)
        countdownAnim.duration = 3000
        countdownAnim.interpolator = LinearInterpolator()
        countdownAnim.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            countDownText!!.text = value.toString()

            // The end listener is attached once the value reaches 0. When the animation ends, it
            // closes the dialog, shows the tap button, unlocks speed changes and starts the stroke
            // pass.
            if (value == 0) {
                animation.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        countdownDialog.dismiss()
                        binding.container2.visibility = View.INVISIBLE // 确保折叠
                        binding.click.visibility = View.VISIBLE
                        playbackLocked = false
                        postSetupAdapter()
                        roundRunning = true
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
            }
        }
        countdownAnim.start()
        countdownDialog.show()
    }

    /**
     * accuracy is hitCount / totalBeats, so 7 dots hit out of 10 gives 0.7. This screen is
     * finished after the start, so back does not return to the played round.
     */
    private fun startResultActivity() {
        Log.d(StringCipher.decryptString(""), StringCipher.decryptString("") + hitCount + StringCipher.decryptString("") + totalBeats)
        val accuracy = (hitCount.toFloat() / totalBeats.toFloat())
        val intent = Intent(this, RhythmPracticeEndActivity::class.java).apply {
            putExtra(StringCipher.decryptString(""), beatDuration)
            putExtra(StringCipher.decryptString(""), accuracy)
            putExtra(StringCipher.decryptString(""), mode)
            putExtra(StringCipher.decryptString(""), viewData)
        }
        startActivity(intent)
        finish()
    }

    /**
     * Plays at full volume, priority 0, with no loop and normal rate. While the sound has not
     * loaded, each call shows a toast instead.
     */
    private fun playSound() {
        if (soundLoaded && soundId != -1) {
            soundPool.play(soundId, 1f, 1f, 0, 0, 1f)
        } else if (!soundLoaded) {
            Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 记录某个四分音符的点亮结果并累加命中点数。
     */
    private fun recordFilled(position: Int, filled: Int) {
        // Only increases count: a report of 3 after 1 adds 2 to hitCount, while a repeated or
        // lower count changes nothing.
        val previous = filledCounts[position] ?: 0

        if (filled > previous) {
            val diff = filled - previous
            hitCount += diff
            filledCounts[position] = filled
        }
    }

    // 下载函数（在子线程中调用）
    private fun downloadAudio() {
        // Runs on a background thread and copies the response in 1 KB chunks into localAudioFile.
        // It then posts loadSound to the main thread; on any exception it posts a toast instead.
        try {
            val url = URL(audioUrl)
            val connection = url.openConnection()
            connection.connect()

            val inputStream: InputStream = connection.getInputStream()
            val outputStream = FileOutputStream(localAudioFile)

            val buffer = ByteArray(1024)
            var len: Int
            // read returns -1 at the end of the stream, and each write uses only the len bytes
            // actually read.
            while (inputStream.read(buffer).also { len = it } != -1) {
                outputStream.write(buffer, 0, len)
            }

            outputStream.close()
            inputStream.close()

            // 下载完成后加载
            Handler(Looper.getMainLooper()).post {
                loadSound()
            }

        } catch (e: Exception) {
            e.printStackTrace()
            Handler(Looper.getMainLooper()).post {
                Toast.makeText(
                    this,
                    StringCipher.decryptString(""),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the pool and drops the pending messages on mainHandler, so none of its steps
        // run after the page is gone.
        soundPool.release()
        mainHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Pauses the playing streams while the page is hidden; onResume resumes them.
     */
    override fun onPause() {
        super.onPause()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            soundPool.autoPause()
        } else {
            @Suppress("DEPRECATION") soundPool.pause(0)
        }
    }

    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            soundPool.autoResume()
        } else {
            @Suppress("DEPRECATION") soundPool.resume(0)
        }
    }
}
