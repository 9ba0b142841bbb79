/*
 * Runs a two-team scoreboard screen. It reads the teams as a JSON list from the launching intent,
 * shows them in the bound views, and changes their scores in place: a tap adds a point, a
 * horizontal swipe takes one off, and reset dialogs clear values. A one-second ticker drives the
 * clock text while the play image is toggled on. Saving hands a snapshot built from teams to
 * HappyPlayViewModel, and editing passes teams on as JSON to HappyPlayEditActivity and closes this
 * screen.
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
import com.torrerix.education.databinding.EducationViewHappyScore2Binding
import com.torrerix.education.dialog.HappyEntryDialog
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

class HappyPlay2Activity : BaseActivity<EducationViewHappyScore2Binding>() {

    /**
     * Set by the play-image toggle, which reads it to choose start or cancel; onReset clears it.
     */
    private var timerRunning = false
    private var downX = 0f
    private var downY = 0f
    /**
     * Minimum horizontal travel in pixels between down and up for handleTouch to count a swipe. It
     * is compared to the absolute delta, so swipes in either direction count.
     */
    private val swipeThreshold = 50
    private val flingThreshold = 50
    /**
     * Starts at -1 because onTick increments before formatting, so the tick that comes right after
     * start shows zero seconds.
     */
    private var elapsedSeconds = -1
    private var teams = mutableListOf<HappyPlayScoreView.teamData>()

    /**
     * A duration of Long.MAX_VALUE keeps this counting up one second at a time instead of counting
     * down. In practice onFinish is never reached, so it is left empty.
     */
    private val timer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            elapsedSeconds++
            val minutes = elapsedSeconds / 60
            val seconds = elapsedSeconds % 60
            // Values of 10 or less get the decoded prefix in front; larger values print as they
            // are. The seconds line below follows the same rule.
            val minuteString = if (minutes > 10) minutes.toString() else StringCipher.decode("dw==") + minutes
            val secondString = if (seconds > 10) seconds.toString() else StringCipher.decode("dw==") + seconds
            binding.timer.text = "$minuteString:$secondString"

        }

        override fun onFinish() {

        }
    }


    /**
     * initView must run first, since it fills teams and installs the listeners; the gesture
     * detector they use is only needed once a touch arrives.
     */
    override fun onViewInflate() {
        initView()
        initData()
        gestureDetector = GestureDetector(this, MyGestureListener())
    }

    override fun inflateBinding(): EducationViewHappyScore2Binding {
        return EducationViewHappyScore2Binding.inflate(layoutInflater)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initTouchListeners() {

        // A tap adds one point, capped at 99; at the cap the click returns early and the text
        // stays unchanged.
        binding.team1.setOnClickListener {
            if (teams[0].score == 99) {

                return@setOnClickListener
            }
            teams[0].score++
            binding.score1.text = teams[0].score.toString()
        }
        // Records which team view is touched so handleTouch knows which score to lower. Its return
        // value decides whether the view still gets the event and can fire its click.
        binding.team1.setOnTouchListener { view, event ->
            touchedView = view
            handleTouch(event)
        }

        binding.team2.setOnClickListener {
            if (teams[1].score == 99) {

                return@setOnClickListener
            }
            teams[1].score++
            binding.score2.text = teams[1].score.toString()
        }
        binding.team2.setOnTouchListener { view, event ->
            touchedView = view
            handleTouch(event)
        }


    }

    private  var touchedView: View? = null

    // A horizontal swipe over a team's area takes one point off that team.
    private fun handleTouch(event: MotionEvent): Boolean {
        // ACTION_DOWN stores the start point and feeds the detector, but it falls through to
        // return false so the view still sees the press and can report a click later.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                gestureDetector.onTouchEvent(event)
            }

            MotionEvent.ACTION_MOVE -> {
                return gestureDetector.onTouchEvent(event)
            }

            // Example: down at x=100 and up at x=40 gives deltaX -60. Since 60 > 50, this counts
            // as a swipe if |deltaY| is below 60. Scores are lowered one at a time, and no lower
            // once a team reaches -99.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val deltaX = event.x - downX
                val deltaY = event.y - downY
                if (abs(deltaX) > swipeThreshold && abs(deltaX) > abs(deltaY)) {
                    if (touchedView == binding.team1) {
                        if (teams[0].score != -99) {
                            teams[0].score = teams[0].score - 1
                            binding.score1.text = teams[0].score .toString()
                        }
                    } else if (touchedView == binding.team2) {
                        if (teams[1].score != -99) {
                            teams[1].score = teams[1].score-1
                            binding.score2.text = teams[1].score.toString()
                        }
                    }
                    // Consuming the up event stops the view's own click handler from adding the
                    // point back.
                    return true
                }
            }

            else -> return gestureDetector.onTouchEvent(event)
        }
        return false
    }


    private fun initData() {

        ImageLoader3.with(this).load(StringCipher.decode("")).into(binding.img)
        ImageLoader3.with(this).load(StringCipher.decode("")).into(binding.refresh)
        ImageLoader3.with(this).load(StringCipher.decode("")).into(binding.save)
        ImageLoader3.with(this).load(StringCipher.decode("")).into(binding.edit)

        ImageLoader3.with(this).load(StringCipher.decode("")).into(binding.big1Img)
        ImageLoader3.with(this).load(StringCipher.decode("")).into(binding.big2Img)


        // Reads a boolean flag that defaults to false, so the entry dialog shows whenever the flag
        // is unset; this class never writes it.
        val isEntryOne = MmkvCache.Instance.getInstance2(this).getBoolean(StringCipher.decode(""),false)
        if (!isEntryOne){
            HappyEntryDialog(this).show()
        }

    }

    private fun initClickListeners() {
        // Cancelling does not reset elapsedSeconds, so a later start resumes counting from the
        // stored value.
        binding.img.setOnClickListener {
            if (!timerRunning) {
                ImageLoader3.with(this).load(StringCipher.decode("")).into(binding.img)
                timer.start()
                timerRunning = true
            } else {
                ImageLoader3.with(this).load(StringCipher.decode("")).into(binding.img)
                timer.cancel()
                timerRunning = false
            }
        }

        // Each choice opens a confirm dialog. onKeep clears the big counts, onRetry clears the
        // scores and onReset stops the clock, and each only does so in the confirm callback.
        binding.refresh.setOnClickListener {
            HappyResetDialog(this, object : HappyResetDialog.ResetClickListener {
                override fun onKeep() {
                    HappyScoreTo0Dialog(this@HappyPlay2Activity, 2) {
                        binding.big1.text = StringCipher.decode("dw==")
                        binding.big2.text = StringCipher.decode("dw==")
                        teams[0].big = 0
                        teams[1].big = 0
                    }.show()
                }

                override fun onRetry() {
                    HappyScoreTo0Dialog(this@HappyPlay2Activity, 1) {
                        binding.score1.text = StringCipher.decode("dw==")
                        binding.score2.text = StringCipher.decode("dw==")
                        teams[0].score = 0
                        teams[1].score = 0
                    }.show()
                }

                override fun onReset() {
                    HappyScoreTo0Dialog(this@HappyPlay2Activity, 3) {
                        binding.timer.text = StringCipher.decode("")
                        timer.cancel()
                        ImageLoader3.with(this@HappyPlay2Activity).load(StringCipher.decode("")).into(binding.img)
                        timerRunning = false
                        // Back to -1 so the next start shows zero again.
                        elapsedSeconds = -1

                    }.show()
                }

            }).show()
        }

        binding.save.setOnClickListener {

            HappySaveDialog(this) {
                val time = TimeUtils.formatDateLocalized(System.currentTimeMillis())
                // A stored counter, defaulting to 1, numbers each save. For example, the first
                // save uses id 1 in its title and stores 2 for the next one.
                val id = MmkvCache.Instance.getInstance2(this@HappyPlay2Activity).getInt(StringCipher.decode(""),1)
                MmkvCache.Instance.getInstance2(this@HappyPlay2Activity).putInt(StringCipher.decode(""),id +1)
                val title = StringCipher.decode("") + id
                // Built from the current teams together with the generated title and the localized
                // save time.
                val data = HappyPlayScoreView.countData(title,time,teams)
                val model = HappyPlayViewModel()
                model.addCountData(this@HappyPlay2Activity,data)
            }.show()

        }

        binding.edit.setOnClickListener {
            val intent = Intent(this, HappyPlayEditActivity::class.java)
            // Hands the teams over as JSON, and the edit screen takes over after finish().
            intent.putExtra(StringCipher.decode(""),Gson().toJson(teams))
            startActivity(intent)
            finish()
        }


    }

    private fun initView() {
        // A missing extra becomes an empty string and so an empty list. The lines below index
        // teams[0] and teams[1], so the incoming list must hold at least two teams.
        val dataJson = intent.getStringExtra(StringCipher.decode("")) ?: ""

        teams = if (dataJson.isNotBlank()) {
            val cls = object : TypeToken<MutableList<HappyPlayScoreView.teamData>>() {}.type
            Gson().fromJson(dataJson, cls)
        }else{
            mutableListOf()
        }

        binding.name1.text = teams[0].name
        binding.score1.text = teams[0].score.toString()
        binding.big1.text = teams[0].big.toString()
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so each
        // team's color must be in a form it accepts.
        binding.team1.setBackgroundColor(Color.parseColor(teams[0].color))


        binding.name2.text = teams[1].name
        binding.score2.text = teams[1].score.toString()
        binding.big2.text = teams[1].big.toString()
        binding.team2.setBackgroundColor(Color.parseColor(teams[1].color))

        initClickListeners()
        initTouchListeners()
    }

    private lateinit var gestureDetector: GestureDetector


    override fun onDestroy() {
        super.onDestroy()
        // Stops the ticker so it does not keep writing to the binding after the screen is gone.
        timer.cancel()
    }

    /**
     * Lowers a score on a horizontal fling of more than 30 pixels at more than 30 pixels per
     * second. It picks the team by the window's focused view, not by touchedView, and only lowers
     * scores that are above zero.
     */
    inner class MyGestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            try {
                if (e1 == null || e2 == null) {
                    return false
                }
                val deltaX = e2.x - e1.x
                val deltaY = e2.y - e1.y
                if (Math.abs(deltaX) > Math.abs(deltaY) && Math.abs(deltaX) > 30f && Math.abs(velocityX) > 30f) {
                    val focusedView = currentFocus
                    if (focusedView == binding.team1) {
                        if (teams[0].score > 0) {
                            teams[0].score = teams[0].score-1
                            binding.score1.text = teams[0].score.toString()
                        }
                    } else if (focusedView == binding.team2) {
                        if (teams[1].score > 0) {
                            teams[1].score = teams[1].score-1
                            binding.score2.text = teams[1].score.toString()
                        }
                    }
                    return true
                }
            } catch (e: Exception) {
                // Any exception here is printed and the fling is reported as not handled.
                e.printStackTrace()
            }
            return false
        }
    }

}
