/*
 * Runs a number-reaction exercise. It reads a ReactionTrainViewData from the launching intent and
 * styles the screen. It then starts either a count-up clock (exeType 1) or a 60-second countdown
 * (exeType 2), alongside a shuffled grid of the numbers 1 to 25. The adapter reports reaction
 * time, hand speed and wrong taps through a callback, which forwards them with elapsedSeconds and
 * the view data to ReactionTrainEndActivity. Both timers and the score share elapsedSeconds, so
 * restarting cancels the running timer, zeroes the counter and rebuilds the grid.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.os.CountDownTimer
import android.view.LayoutInflater
import com.blankj.utilcode.util.SnackbarUtils
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.ReactionTrainAdapter
import com.torrerix.education.data.ReactionTrainAdapterViewData
import com.torrerix.education.data.ReactionTrainScoreData
import com.torrerix.education.data.ReactionTrainViewData
import com.torrerix.education.databinding.EducationReactionTrainViewBinding
import com.torrerix.education.dialog.ReactionTrainFailDialog
import unnamed.ImageLoader3
import unnamed.StringCipher
import unnamed.ViewDataApplier

class ReactionTrainActivity : BaseActivity<EducationReactionTrainViewBinding>() {
    private lateinit var adapter: ReactionTrainAdapter
    private var startTime: Long?=null
    private var timeLimitTimer: CountDownTimer?=null
    private var elapsedTimer: CountDownTimer?=null
    /**
     * Tick counter shared by both modes: the count-up clock displays it directly, the countdown
     * displays 60 minus it, and the end screen receives it as text.
     */
    var elapsedSeconds: Int = 0
    private lateinit var viewData: ReactionTrainViewData
    /**
     * Maps each number to its slot in the current shuffled grid; rebuilt on every setupGame call.
     */
    private lateinit var positionMap: Map<Int,Int>

    override fun inflateBinding(): EducationReactionTrainViewBinding {
        return EducationReactionTrainViewBinding.inflate(LayoutInflater.from(this))
    }

    override fun onViewInflate() {
        // A missing extra throws at once; an extra of another type fails at the cast instead.
        viewData = (intent.getSerializableExtra(StringCipher.decryptString(""))
            ?: throw NullPointerException(StringCipher.decryptString("")))
                as ReactionTrainViewData
        initView()
        // Any exeType other than 1 or 2 leaves the styled screen with no grid and no timer.
        when (viewData.exeType){
            1 -> {
                startElapsedTimer()
                setupGame()
            }
            2 -> {
                startTimeLimit()
                setupGame()
            }
        }
    }

    // Counts up without limit, shown as minutes and seconds
    private fun startElapsedTimer(){
        // A duration of Long.MAX_VALUE means onFinish is never reached in practice, so this ticks
        // once a second until cancelled.
        elapsedTimer=object :CountDownTimer(Long.MAX_VALUE,1000){
            override fun onTick(millisUntilFinished: Long) {
                elapsedSeconds++
                val minutes:Int=elapsedSeconds/60
                val seconds:Int=elapsedSeconds % 60
                binding.reactionTrainTime.text=String.format(StringCipher.decryptString(""), minutes, seconds)
            }

            override fun onFinish() {}
        }.start()
    }

    private fun initView(){
        ImageLoader3.with(this).load(StringCipher.decryptString("")).into(binding.tvTimer)
        ImageLoader3.with(this).load(StringCipher.decryptString("")).into(binding.reactionTrainRefresh)
        ImageLoader3.with(this).load(StringCipher.decryptString("")).into(binding.reactionTrainFinish)
        GlideUtils.loadBackground(StringCipher.decryptString(""),binding.layout)
        ViewDataApplier.applyTo(viewData,binding.root)
        binding.reactionTrainFinish.setOnClickListener { onBackClick() }
        binding.reactionTrainRefresh.setOnClickListener { onRestartClick() }
    }

    private fun setupGame(){
        val list= ArrayList<ReactionTrainAdapterViewData>().apply {
            // Each cell carries one of the numbers 1 to 25, in ascending order before the shuffle.
            for (i in 1..25)add(ReactionTrainAdapterViewData(i))
        }
        list.shuffle()
        // number -> position in the shuffled grid
        positionMap=list.withIndex().associate { it.value.number to it.index }
        // The adapter decides when the round ends and calls back with the three measured results.
        adapter= ReactionTrainAdapter(list){ react,hand,wrong->
            openEndScreen(react,hand,wrong)
        }.apply {
            setNumberPositions(positionMap)
        }
        binding.reactionTrainRecycler.adapter=adapter
        startTime=System.currentTimeMillis()
    }

    // Counts down 60 seconds, then offers a retry
    private fun startTimeLimit(){
        // 60000 ms total with a 1000 ms interval, so onFinish fires once the minute is up.
        timeLimitTimer=object :CountDownTimer(60000,1000){
            override fun onFinish() {
                // Retry relaunches this activity with the same view data, clears any snackbar and
                // finishes the current instance, so only one game screen remains.
                ReactionTrainFailDialog(this@ReactionTrainActivity) {
                    val intent = Intent(this@ReactionTrainActivity, ReactionTrainActivity::class.java)
                    val data = viewData
                    intent.putExtra(StringCipher.decryptString(""), data)
                    startActivity(intent)
                    SnackbarUtils.dismiss()
                    finish()
                }.show()
            }

            override fun onTick(millisUntilFinished: Long) {
                elapsedSeconds++
                val seconds:Int=60-elapsedSeconds
                binding.reactionTrainTime.text=String.format(StringCipher.decryptString(""), seconds)
            }
        }.start()
    }

    private fun openEndScreen(reactTime:Double,handSpeed:Double,wrongTimes:Int){
        val intent=Intent(this,ReactionTrainEndActivity::class.java)
        if (viewData.exeType != 2) {
            val data=ReactionTrainScoreData(reactTime, handSpeed,
                wrongTimes,elapsedSeconds.toString()
            )
            intent.putExtra(StringCipher.decryptString(""), data)
            intent.putExtra(StringCipher.decryptString(""), viewData)
        } else {
            val data=ReactionTrainScoreData(reactTime, handSpeed,
                wrongTimes,elapsedSeconds.toString()
            )
            intent.putExtra(StringCipher.decryptString(""), data)
            intent.putExtra(StringCipher.decryptString(""), viewData)
        }
        // Finishing the game screen first means that pressing back on the end screen does not
        // return to a completed grid.
        finish()
        startActivity(intent)
    }

    override fun onDestroy() {
        // Cancelling stops ticks from writing to the binding of a destroyed screen, and stops the
        // countdown from opening its dialog afterwards.
        timeLimitTimer?.cancel()
        elapsedTimer?.cancel()
        super.onDestroy()
    }

    private fun onBackClick(){
        finish()
    }

    private fun onRestartClick(){
        when(viewData.exeType){
            2->{
                timeLimitTimer?.cancel()
                // Zeroing before restarting makes the new countdown begin again at 60 rather than
                // continuing from the old count.
                elapsedSeconds=0
                binding.reactionTrainTime.text=String.format(StringCipher.decryptString(""), 60)
                startTimeLimit()
                setupGame()
            }
            1->{
                elapsedTimer?.cancel()
                // Resets the count-up to 00:00 before the grid is reshuffled and a fresh timer
                // starts.
                elapsedSeconds=0
                binding.reactionTrainTime.text=String.format(StringCipher.decryptString(""), 0, 0)
                setupGame()
                startElapsedTimer()
            }
        }
    }
}
