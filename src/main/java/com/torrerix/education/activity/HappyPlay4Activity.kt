/*
 * Runs a four-team scoreboard screen. The team list arrives as JSON in the launching intent, is
 * parsed with Gson into teams, and each team's name, score, big value and colour is copied into
 * the bound views. Tapping a team panel adds a point up to 99, and a horizontal swipe on it,
 * measured in handleTouch from the down and release positions, removes one down to -99. A
 * CountDownTimer acts as a stopwatch that the image button starts and pauses, while the reset,
 * save and edit buttons read or clear the shared teams list. initView must run before any listener
 * fires, and it needs at least four teams.
 */
package com.torrerix.education.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.databinding.EducationViewHappyScore4Binding
import com.torrerix.education.dialog.HappyResetDialog
import com.torrerix.education.dialog.HappySaveDialog
import com.torrerix.education.dialog.HappyScoreTo0Dialog
import com.torrerix.education.view.HappyPlayScoreView
import com.torrerix.education.viewmodel.HappyPlayViewModel

import kotlin.math.abs

import unnamed.ImageLoader3
import unnamed.MmkvCache
import unnamed.StringCipher
import unnamed.TimeUtils

class HappyPlay4Activity : BaseActivity<EducationViewHappyScore4Binding>() {
    /**
     * Tells the image button whether its next tap should start the timer or cancel it.
     */
    private var timerRunning = false

    private lateinit var gestureDetector: GestureDetector
    /**
     * Each team's touch listener sets this before calling handleTouch, so a swipe is applied to
     * the panel that received it.
     */
    private var touchedView: View? = null
    /**
     * Position of the last ACTION_DOWN; handleTouch subtracts it from the release position to
     * measure the swipe.
     */
    private var downX: Float = 0f
    private var downY: Float = 0f
    /**
     * Minimum horizontal distance in pixels before handleTouch treats a gesture as a swipe that
     * removes a point.
     */
    private val moveThreshold = 50  // 可根据需要调整阈值
    private val velocityThreshold = 50  // 可根据需要调整阈值
    /**
     * Starts at -1 because CountDownTimer calls onTick as soon as it starts, so the first tick
     * shows zero seconds.
     */
    private var elapsedSeconds = -1 // 已经计时的秒数
    /**
     * A length of Long.MAX_VALUE means the countdown never finishes in practice, so each
     * one-second tick only advances elapsedSeconds. Cancelling does not reset the count, so a
     * later start continues from the paused value.
     */
    private val timer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
        override fun onTick(l: Long) {
            elapsedSeconds++ // 每秒钟加一
            val minutes = elapsedSeconds / 60
            val seconds = elapsedSeconds % 60
            val formattedMinutes = if (minutes > 10) minutes.toString() else "${StringCipher.decrypt("dw==")}$minutes"
            val formattedSeconds = if (seconds > 10) seconds.toString() else "${StringCipher.decrypt("dw==")}$seconds"
            binding.timer.text = "$formattedMinutes:$formattedSeconds"
        }

        override fun onFinish() {
            // 当计时器到达Long.MAX_VALUE时会执行这里的代码
        }
    }
    /**
     * Starts empty and is replaced in initView; the listeners, dialogs, save and edit actions all
     * read or change this same list.
     */
    private var teams : List<HappyPlayScoreView.teamData> = ArrayList()

    /**
     * Picks the team from the activity's focused view, not from touchedView, so it only acts on a
     * panel that holds focus.
     */
    inner class MyGestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float,
        ): Boolean {
            var result = false
            if (e1 != null && e2 != null) {
                try {
                    val diffY = e2.y - e1.y
                    val diffX = e2.x - e1.x
                    // Needs horizontal travel larger than vertical travel, more than 30 px, and
                    // more than 30 px/s; for example diffX 40, diffY 10 and velocityX 200 pass.
                    if (abs(diffX) > abs(diffY) &&
                        abs(diffX) > 30 && abs(velocityX) > 30
                    ) {
                        // 横向滑动时根据当前焦点所在的队伍减分
                        val view: View? = this@HappyPlay4Activity.currentFocus
                        if (view == binding.team1) {
                            if (teams[0].score > 0) {
                                teams[0].score--
                                binding.score1.text = teams[0].score.toString()
                            }
                        } else if (view == binding.team2) {
                            if (teams[1].score > 0) {
                                teams[1].score--
                                binding.score2.text = teams[1].score.toString()
                            }
                        } else if (view == binding.team3) {
                            if (teams[2].score == -99) {
                                teams[2].score--
                                binding.score3.text = teams[2].score.toString()
                            }
                        }
                        // Reported as handled for any horizontal fling that passes the check, even
                        // when no team panel has focus.
                        result = true
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
            return result
        }

    }

    /**
     * Returning false on ACTION_DOWN lets the view keep its own press handling, so a plain tap
     * still reaches the click listener and adds a point.
     */
    private fun handleTouch(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                gestureDetector.onTouchEvent(event)
                return false
            }

            MotionEvent.ACTION_MOVE -> {
                return gestureDetector.onTouchEvent(event)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // 检查横向移动距离
                val moveX = event.x - downX
                val moveY = event.y - downY

                // Either swipe direction counts. Example: down at x 100, release at x 30 with 20
                // px vertical change gives moveX -70, which passes both checks.
                if (Math.abs(moveX) > moveThreshold && Math.abs(moveX) > Math.abs(moveY)) {

                    // 根据不同的touchedView处理逻辑
                    if (touchedView == binding.team1) {
                        // Stops at -99; each swipe removes exactly one point, so the score cannot
                        // go below that.
                        if (teams[0].score != -99) {
                            teams[0].score--
                            binding.score1.text = teams[0].score.toString()
                        }
                    } else if (touchedView == binding.team2) {
                        if (teams[1].score != -99) {
                            teams[1].score--
                            binding.score2.text = teams[1].score.toString()
                        }
                    } else if (touchedView == binding.team3) {
                        if (teams[2].score != -99) {
                            teams[2].score--
                            binding.score3.text = teams[2].score.toString()
                        }
                    } else if (touchedView == binding.team4) {
                        if (teams[3].score != -99) {
                            teams[3].score--
                            binding.score4.text = teams[3].score.toString()
                        }
                    }
                    // Consuming the release keeps the view from turning this swipe into a click,
                    // so a swipe does not also add a point.
                    return true
                }
                // Returning false hands the release back to the view, which can then fire the
                // click listener.
                return false
            }

            else -> return gestureDetector.onTouchEvent(event)
        }
    }

    /**
     * Lint is suppressed because these touch listeners never call performClick; clicks still come
     * from the view's own handling when handleTouch returns false.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initTouchListeners() {
        binding.team1.setOnClickListener {
            // Caps the score at 99. Together with the -99 floor in handleTouch, a score stays
            // between -99 and 99.
            if (teams[0].score == 99) return@setOnClickListener
            teams[0].score++
            binding.score1.text = teams[0].score.toString()
        }

        // Records which panel is being touched before handleTouch reads it.
        binding.team1.setOnTouchListener { v, event ->
            touchedView = v
            handleTouch(event)
        }

        binding.team2.setOnClickListener {
            if (teams[1].score == 99) return@setOnClickListener
            teams[1].score++
            binding.score2.text = teams[1].score.toString()
        }

        binding.team2.setOnTouchListener { v, event ->
            touchedView = v
            handleTouch(event)
        }

        binding.team3.setOnClickListener {
            if (teams[2].score == 99) return@setOnClickListener
            teams[2].score++
            binding.score3.text = teams[2].score.toString()
        }

        binding.team3.setOnTouchListener { v, event ->
            touchedView = v
            handleTouch(event)
        }

        binding.team4.setOnClickListener {
            if (teams[3].score == 99) return@setOnClickListener
            teams[3].score++
            binding.score4.text = teams[3].score.toString()
        }

        binding.team4.setOnTouchListener { v, event ->
            touchedView = v
            handleTouch(event)
        }
    }



    /**
     * Fills the image views; each source is the result of StringCipher.decrypt.
     */
    private fun initData() {
        ImageLoader3.with(this)
            .load(StringCipher.decrypt("")).into(binding.img)
        ImageLoader3.with(this)
            .load(StringCipher.decrypt("")).into(binding.refresh)
        ImageLoader3.with(this)
            .load(StringCipher.decrypt("")).into(binding.save)
        ImageLoader3.with(this)
            .load(StringCipher.decrypt("")).into(binding.edit)
        ImageLoader3.with(this).load(StringCipher.decrypt("")).into(binding.big1Img)
        ImageLoader3.with(this).load(StringCipher.decrypt("")).into(binding.big2Img)
        ImageLoader3.with(this).load(StringCipher.decrypt("")).into(binding.big3Img)
        ImageLoader3.with(this).load(StringCipher.decrypt("")).into(binding.big4Img)
    }

    private fun initView() {
        // The extra holds the team list as JSON. If it is missing, the value is blank and teams
        // stays empty.
        val html = intent.getStringExtra(StringCipher.decrypt("")) ?: ""
        teams = if (html.isNotBlank()) {
            // A TypeToken keeps the element type, so Gson builds teamData objects rather than
            // plain maps.
            val type = object : TypeToken<MutableList<HappyPlayScoreView.teamData>>() {}.type
            Gson().fromJson(html, type)
        } else {
            mutableListOf()
        }
        // Reads indexes 0 to 3 directly. Each color must be a string that Color.parseColor
        // accepts, such as "#FF0000", or parsing throws.
        binding.name1.text = teams[0].name
        binding.score1.text = teams[0].score.toString()
        binding.big1.text = teams[0].big.toString()
        binding.team1.setBackgroundColor(Color.parseColor(teams[0].color))

        binding.name2.text = teams[1].name
        binding.score2.text = teams[1].score.toString()
        binding.big2.text = teams[1].big.toString()
        binding.team2.setBackgroundColor(Color.parseColor(teams[1].color))

        binding.name3.text = teams[2].name
        binding.score3.text = teams[2].score.toString()
        binding.big3.text = teams[2].big.toString()
        binding.team3.setBackgroundColor(Color.parseColor(teams[2].color))

        binding.name4.text = teams[3].name
        binding.score4.text = teams[3].score.toString()
        binding.big4.text = teams[3].big.toString()
        binding.team4.setBackgroundColor(Color.parseColor(teams[3].color))

        // Listeners are attached only after teams is filled, because every handler indexes into
        // it.
        initClickListeners()
        initTouchListeners() // 添加对触摸事件的处理

    }

    private fun initClickListeners() {
        // Switches between running and paused and reloads the button image to show the new state.
        binding.img.setOnClickListener {
            if (!timerRunning) {
                ImageLoader3.with(this)
                    .load(StringCipher.decrypt("")).into(binding.img)
                timer.start()
                timerRunning = true
            } else {
                ImageLoader3.with(this)
                    .load(StringCipher.decrypt("")).into(binding.img)
                timer.cancel()
                timerRunning = false
            }
        }
        binding.refresh.setOnClickListener {
            // Each choice opens a HappyScoreTo0Dialog with its own code (3, 2 or 1); the lambda
            // passed to it does the clearing.
            HappyResetDialog(this, object : HappyResetDialog.ResetClickListener {
                override fun onReset() {
                    // Clears the timer display, stops the timer and sets elapsedSeconds back to
                    // -1, so the next start counts from zero again.
                    HappyScoreTo0Dialog(this@HappyPlay4Activity, 3) {
                        binding.timer.text = StringCipher.decrypt("")
                        timer.cancel()
                        ImageLoader3.with(this@HappyPlay4Activity)
                            .load(StringCipher.decrypt("")).into(binding.img)
                        timerRunning = false
                        elapsedSeconds = -1
                    }.show()
                }

                override fun onKeep() {
                    HappyScoreTo0Dialog(this@HappyPlay4Activity, 2) {
                        // Clears only the big values in the views and in teams; scores are kept.
                        binding.big1.text = StringCipher.decrypt("dw==")
                        binding.big2.text = StringCipher.decrypt("dw==")
                        binding.big3.text = StringCipher.decrypt("dw==")
                        binding.big4.text = StringCipher.decrypt("dw==")
                        teams[0].big = 0
                        teams[2].big = 0
                        teams[3].big = 0
                        teams[1].big = 0

                    }.show()
                }

                override fun onRetry() {
                    HappyScoreTo0Dialog(this@HappyPlay4Activity, 1) {
                        // Clears the scores in both the views and teams, and leaves the big values
                        // unchanged.
                        binding.score1.text = StringCipher.decrypt("dw==")
                        binding.score2.text = StringCipher.decrypt("dw==")
                        binding.score3.text = StringCipher.decrypt("dw==")
                        binding.score4.text = StringCipher.decrypt("dw==")
                        teams[0].score = 0
                        teams[1].score = 0
                        teams[2].score = 0
                        teams[3].score = 0
                    }.show()
                }
            }).show()
        }
        binding.save.setOnClickListener {
            HappySaveDialog(this) {
                val currentDateAndTime = TimeUtils.formatDateLocalized(System.currentTimeMillis())
                // The counter defaults to 1 and is stored incremented, so the first save is
                // numbered 1 and stores 2 for the next one.
                val count = MmkvCache.getInstance2(this).getInt(StringCipher.decrypt(""),1)
                MmkvCache.getInstance2(this).putInt(StringCipher.decrypt(""),count+1)
                val countName = "${StringCipher.decrypt("")}$count"
                // Bundles the generated name, the localized save time and the current teams into
                // one record for HappyPlayViewModel to store.
                val countData = HappyPlayScoreView.countData(countName,currentDateAndTime,teams)
                HappyPlayViewModel().addCountData(this,countData)
            }.show()
        }
        binding.edit.setOnClickListener {
            // Sends the current teams as JSON to the editor, then finish() removes this screen
            // from the back stack.
            val intent = Intent(this, HappyPlayEditActivity::class.java)
            intent.putExtra(StringCipher.decrypt(""),Gson().toJson(teams))
            startActivity(intent)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops ticks that would otherwise keep writing to binding after the
        // screen is destroyed.
        timer.cancel()
    }

    override fun inflateBinding(): EducationViewHappyScore4Binding =
        EducationViewHappyScore4Binding.inflate(layoutInflater)

    /**
     * initView parses teams and attaches the listeners, and the lateinit gestureDetector is set
     * within the same call, before handleTouch can use it.
     */
    override fun onViewInflate() {
        initView()
        initData()
        gestureDetector = GestureDetector(this, MyGestureListener())
    }
}
