/*
 * An activity that keeps score for three teams and runs a count-up stopwatch, with reset, save and
 * edit actions. initView parses the team list from the launching intent's JSON extra. Every tap,
 * swipe and fling handler then changes that shared list in place and copies the new value into the
 * matching text view. A tap on a team panel adds a point. A horizontal swipe, caught in
 * handleTouch or by MyGestureListener through the GestureDetector, takes one away. onViewInflate
 * fills teams before any handler can index it.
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
import com.torrerix.education.databinding.EducationViewHappyScore3Binding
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

class HappyPlay3Activity : BaseActivity<EducationViewHappyScore3Binding>(){

    override fun inflateBinding(): EducationViewHappyScore3Binding {
        return EducationViewHappyScore3Binding.inflate(layoutInflater)
    }

    private lateinit var gestureDetector: GestureDetector
    /**
     * Each team panel's touch listener sets this just before calling handleTouch, so the swipe
     * branch knows which team to decrement.
     */
    private var currentTouchView: View? = null
    private var timerRunning = false // 标记计时器是否在运行
    /**
     * Set from the ACTION_DOWN event and compared with the ACTION_UP or ACTION_CANCEL position to
     * measure the swipe.
     */
    private var downX = 0f
    private var downY = 0f
    /**
     * In pixels, since it is compared with MotionEvent x and y differences.
     */
    private val swipeThreshold = 50 // 水平滑动阈值
    private val swipeVelocityThreshold = 50
    /**
     * Starts at -1 so that the first onTick raises it to 0 and the display begins at zero.
     */
    private var seconds = -1 //用于计算分钟和秒的变量
    /**
     * Indexes 0, 1 and 2 map to team1, team2 and team3; the handlers assume at least three
     * entries.
     */
    private var teams: List<HappyPlayScoreView.teamData> = ArrayList() //用于缓存原始队伍数据

    /**
     * A Long.MAX_VALUE duration makes this an endless one-second ticker. Elapsed time is counted
     * in seconds rather than taken from millisUntilFinished.
     */
    private val timer: CountDownTimer =
        object : CountDownTimer(Long.MAX_VALUE, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                seconds++
                val minutes: Int = seconds / 60
                val remainingSeconds: Int = seconds % 60

                val minutesStr =
                    if (minutes > 10) minutes.toString() else StringCipher.decrypt("dw==") + minutes
                val secondsStr =
                    if (remainingSeconds > 10) remainingSeconds.toString() else StringCipher.decrypt("dw==") + remainingSeconds
                binding.timer.text = "$minutesStr:$secondsStr"
            }

            override fun onFinish() {
                // 此处不会被调用，因为我们要一直递增
            }
        }

    private fun initClick(){
        // timerRunning is the only record of whether ticks are arriving. Pausing leaves seconds
        // untouched, so the next start continues from the shown time.
        binding.img.setOnClickListener {
            //计时器
            if (!timerRunning) {
                // 开始计时
                ImageLoader3.with(this).load(StringCipher.decrypt(""))
                    .into(binding.img)
                timer.start()
                timerRunning = true
            } else {
                // 暂停计时
                ImageLoader3.with(this).load(StringCipher.decrypt(""))
                    .into(binding.img)
                timer.cancel()
                timerRunning = false
            }
        }
        binding.refresh.setOnClickListener {
            // 重置操作
            HappyResetDialog(this@HappyPlay3Activity,object : HappyResetDialog.ResetClickListener {
                override fun onReset() {
                    HappyScoreTo0Dialog(
                        this@HappyPlay3Activity,
                        1
                    ) {
                        // Clears the text and the model fields together so the display and teams
                        // stay in step.
                        binding.score1.text = StringCipher.decrypt("dw==")
                        binding.score2.text = StringCipher.decrypt("dw==")
                        binding.score3.text = StringCipher.decrypt("dw==")
                        teams[2].score = 0
                        teams[0].score = 0
                        teams[1].score = 0
                    }.show()
                }
                override fun onKeep() {
                    HappyScoreTo0Dialog(
                        this@HappyPlay3Activity,
                        2
                    ) {
                        // Clears the big counters the same way and leaves score untouched.
                        binding.big1.text = StringCipher.decrypt("dw==")
                        binding.big2.text = StringCipher.decrypt("dw==")
                        binding.big3.text = StringCipher.decrypt("dw==")
                        teams[2].big = 0
                        teams[0].big = 0
                        teams[1].big = 0
                    }.show()
                }
                override fun onRetry() {
                    HappyScoreTo0Dialog(
                        this@HappyPlay3Activity,
                        3
                    ) {
                        // Stops ticking and puts seconds back to -1, so the next start shows zero
                        // again.
                        binding.timer.text = StringCipher.decrypt("")
                        timer.cancel()
                        ImageLoader3.with(this@HappyPlay3Activity).load(StringCipher.decrypt(""))
                            .into(binding.img)
                        timerRunning = false
                        seconds = -1
                    }.show()
                }
            }).show()
        }
        binding.save.setOnClickListener {
            HappySaveDialog(this@HappyPlay3Activity) {
                // Reads a counter from MMKV with default 1 and stores counter+1 for the next save.
                // The first save reads 1, writes 2 and builds its history id from 1.
                val time = TimeUtils.formatDateLocalized(System.currentTimeMillis())
                val inst = MmkvCache.Instance
                val id1 = inst.getInstance2(this@HappyPlay3Activity).getInt(StringCipher.decrypt(""), 1)
                inst.getInstance2(this@HappyPlay3Activity).putInt(StringCipher.decrypt(""),id1+1)
                val historyId = StringCipher.decrypt("") + id1
                val data = HappyPlayScoreView.countData(historyId,time,teams)
                HappyPlayViewModel().addCountData(this@HappyPlay3Activity, data)
            }.show()
        }
        // Sends the current teams to the edit screen as JSON and finishes this activity.
        binding.edit.setOnClickListener{
            val intent = Intent(this,HappyPlayEditActivity::class.java)
            intent.putExtra(StringCipher.decrypt(""),Gson().toJson(teams))
            startActivity(intent)
            finish()
        }
    }
    @SuppressLint("ClickableViewAccessibility")
    private fun initTouch(){
        // A tap adds one point and stops at 99; a tap at 99 is ignored.
        binding.team1.setOnClickListener {
            if(teams[0].score == 99)return@setOnClickListener
            teams[0].score += 1
            binding.score1.text = "${teams[0].score}"
        }
        // handleTouch returns false on ACTION_DOWN, so the view's own click handling still runs
        // and the click listener above can fire.
        binding.team1.setOnTouchListener { v, event ->
            currentTouchView = v
            return@setOnTouchListener handleTouch(event)
        }
        binding.team2.setOnClickListener {
            if(teams[1].score == 99)return@setOnClickListener
            teams[1].score += 1
            binding.score2.text = "${teams[1].score}"
        }
        binding.team2.setOnTouchListener { v, event ->
            currentTouchView = v
            return@setOnTouchListener handleTouch(event)
        }
        binding.team3.setOnClickListener {
            if(teams[2].score == 99)return@setOnClickListener
            teams[2].score += 1
            binding.score3.text = "${teams[2].score}"
        }
        binding.team3.setOnTouchListener { v, event ->
            currentTouchView = v
            return@setOnTouchListener handleTouch(event)
        }
    }

    /**
     * Fling handling decrements the team whose view equals currentFocus, and never lets a score go
     * below 0. The fling counts only when the horizontal distance is over 30 px, greater than the
     * vertical distance, and the speed is over 30 px per second.
     */
    inner class MyGestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            var result = false
            try {
                if (e1 != null && e2 != null) {
                    val diffX = e2.x - e1.x
                    val diffY = e2.y - e1.y
                    if (abs(diffX) > abs(diffY)) {
                        if (abs(diffX) > 30f && abs(velocityX) > 30f) {
                            if (currentFocus == binding.team1) {
                                if (teams[0].score > 0) {
                                    teams[0].score -= 1
                                    binding.score1.text = "${teams[0].score}"
                                }
                            } else if (currentFocus == binding.team2) {
                                if (teams[1].score > 0) {
                                    teams[1].score -= 1
                                    binding.score2.text = "${teams[1].score}"
                                }
                            } else if (currentFocus == binding.team3) {
                                if (teams[2].score > 0) {
                                    teams[2].score -= 1
                                    binding.score3.text = "${teams[2].score}"
                                }
                            }
                            // Reports the fling as handled whenever it passes the thresholds, even
                            // if no score changed.
                            result = true
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception is printed and the method then returns false.
                e.printStackTrace()
            }
            return result
        }
    }

    /**
     * Splits a panel's touch stream. ACTION_DOWN stores the start point and feeds the detector.
     * ACTION_MOVE and other actions return what the detector reports. On ACTION_UP or
     * ACTION_CANCEL, a horizontal swipe takes one point off currentTouchView's team. The floor is
     * -99, so a score can go negative here.
     */
    private fun handleTouch(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // 按下时记录初始位置
                downX = event.x
                downY = event.y
                gestureDetector.onTouchEvent(event)
                return false
            }
            MotionEvent.ACTION_MOVE -> {
                // 手指移动时手势检测
                return gestureDetector.onTouchEvent(event)
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                // 手指抬起或移出屏幕时，检测是否为横向滑动
                val dx = event.x - downX
                val dy = event.y - downY

                // Example: dx = -80, dy = 20 counts as a swipe and 5 becomes 4. dx = 30 falls
                // through to false, so the click runs and adds a point.
                if (abs(dx) > swipeThreshold && abs(dx) > abs(dy)) {
                    if (currentTouchView == binding.team1){
                        if(teams[0].score != -99){
                            teams[0].score -= 1
                            binding.score1.text = "${teams[0].score}"
                        }
                    }else if (currentTouchView == binding.team2){
                        if(teams[1].score != -99){
                            teams[1].score -= 1
                            binding.score2.text = "${teams[1].score}"
                        }
                    }else if (currentTouchView == binding.team3){
                        if(teams[2].score != -99){
                            teams[2].score -= 1
                            binding.score3.text = "${teams[2].score}"
                        }
                    }
                    // Returning true consumes the ACTION_UP, so View.onTouchEvent never sees it
                    // and the click listener does not also add a point.
                    return true
                }
            }
            else -> {
                return gestureDetector.onTouchEvent(event)
            }
        }
        // Reached only when an ACTION_UP or ACTION_CANCEL is not a swipe. The panel then handles
        // the event as a normal click.
        return false // 返回 false 允许事件传递给子 View 或其他逻辑
    }

    /**
     * Loads images into the timer button, the three action buttons and the three big-counter
     * icons.
     */
    private fun initData(){
        ImageLoader3.with(this).load(StringCipher.decrypt(""))
            .into(binding.img)
        ImageLoader3.with(this).load(StringCipher.decrypt(""))
            .into(binding.refresh)
        ImageLoader3.with(this).load(StringCipher.decrypt(""))
            .into(binding.save)
        ImageLoader3.with(this).load(StringCipher.decrypt(""))
            .into(binding.edit)
        ImageLoader3.with(this).load(StringCipher.decrypt(""))
            .into(binding.big1Img)
        ImageLoader3.with(this).load(StringCipher.decrypt(""))
            .into(binding.big2Img)
        ImageLoader3.with(this).load(StringCipher.decrypt(""))
            .into(binding.big3Img)
    }
    private fun initView(){
        // A null or blank extra gives an empty list. Otherwise Gson uses a TypeToken so the
        // generic list element type survives parsing.
        teams = if(intent.getStringExtra(StringCipher.decrypt("")).isNullOrBlank()) ArrayList()
        else{
            Gson().fromJson(
                intent.getStringExtra(StringCipher.decrypt("")),
                object : TypeToken<List<HappyPlayScoreView.teamData>>() {}.type
            )
        }
        binding.name1.text = teams[0].name
        binding.score1.text = "${teams[0].score}"
        binding.big1.text = "${teams[0].big}"
        // Color.parseColor needs each team's color string in a format it accepts.
        binding.team1.setBackgroundColor(Color.parseColor(teams[0].color))

        binding.name2.text = teams[1].name
        binding.score2.text = "${teams[1].score}"
        binding.big2.text = "${teams[1].big}"
        binding.team2.setBackgroundColor(Color.parseColor(teams[1].color))

        binding.name3.text = teams[2].name
        binding.score3.text = "${teams[2].score}"
        binding.big3.text = "${teams[2].big}"
        binding.team3.setBackgroundColor(Color.parseColor(teams[2].color))

        // Listeners are attached only after teams is filled, because every handler indexes it.
        initClick()
        initTouch()
    }

    override fun onViewInflate() {
        initView()
        initData()
        // Built after initView. The touch listeners only fire on later user input, by which time
        // this field is set.
        gestureDetector = GestureDetector(this, MyGestureListener())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further onTick calls from writing to the binding once the activity is
        // destroyed.
        timer.cancel()
    }

}
