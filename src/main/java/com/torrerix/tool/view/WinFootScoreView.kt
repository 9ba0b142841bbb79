/*
 * Shows a football scoreboard with two editable team names, a two-digit score for each side and a
 * countdown match clock, styled from view data parsed from JSON. setDataJson must run before
 * initView, because initView reads button images and the theme colour from that parsed data.
 * onResume takes a stored match length from the key-value cache, falling back to 90:00, and sets
 * both the clock display and the countdown length. The start, reset and cancel buttons then drive
 * a CountDownTimer from that length. Saving builds a match record from the names and scores and
 * passes it to a view model, while the edit button opens an activity with the view data and time.
 */
package com.torrerix.tool.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.activity.WinScoreEditActivity
import com.torrerix.tool.data.TeamData
import com.torrerix.tool.data.VsData
import com.torrerix.tool.data.WinScoreViewData
import com.torrerix.tool.databinding.ToolViewWinFootScoreBinding
import com.torrerix.tool.viewmodel.WinScoreViewModel

import unnamed.ImageLoader3
import unnamed.MmkvCache
import unnamed.StringCipher
import unnamed.TimeUtils

class WinFootScoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {
    
    private val binding = ToolViewWinFootScoreBinding.inflate(LayoutInflater.from(context))
    
    /**
     * Set only by setDataJson; reading it before then throws UninitializedPropertyAccessException,
     * so loadImagesAndTheme depends on that call order.
     */
    private lateinit var viewData: WinScoreViewData
    
    /**
     * Each score stays within 0..99 so it always fits the two digit cells of the score display.
     */
    private var homeScore = 0
    private var awayScore = 0
    
    private var timer: CountDownTimer? = null
    /**
     * Countdown length in milliseconds, derived from minutes and seconds; for 45:30 it is
     * (45*60+30)*1000 = 2,730,000.
     */
    private var totalMillis: Long = 0
    /**
     * The configured starting time, which the reset button restores on the display; minutes and
     * seconds are not lowered as the clock runs.
     */
    private var minutes: Int = 0
    private var seconds: Int = 0
    /**
     * Blocks a second timer from being started while one is active; cleared by reset, cancel and
     * onResume.
     */
    private var running = false

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, WinScoreViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun initView() {
        // The inflated layout is not attached at inflation, so it only appears once added here.
        addView(binding.root)
        setupFocusListeners()
        loadImagesAndTheme()
        
    }
    

    private fun setupFocusListeners() {
        binding.team1.setOnFocusChangeListener { v, hasFocus -> onHomeNameFocusChanged(v, hasFocus) }
        binding.team2.setOnFocusChangeListener { v, hasFocus -> onAwayNameFocusChanged(v, hasFocus) }
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.team1Plus.setOnClickListener { v -> onHomeIncrease(v) }
        binding.team1Min.setOnClickListener { v -> onHomeDecrease(v) }
        binding.team2Plus.setOnClickListener { v -> onAwayIncrease(v) }
        binding.team2Min.setOnClickListener { v -> onAwayDecrease(v) }
        
        binding.cancel.setOnClickListener { v -> onRestartClick(v) }
        binding.edit.setOnClickListener { v -> openEditActivity(v) }
        binding.start.setOnClickListener { v -> startTimer(v) }
        binding.restart.setOnClickListener { v -> onResetClick(v) }
        binding.save.setOnClickListener { v -> submitMatch(v) }
    }

    private fun onHomeNameFocusChanged(v: View?, hasFocus: Boolean) {
        if (!hasFocus && binding.team1.text.toString().isBlank()) {
            binding.team1.setText(StringCipher.decode(""))
        }
    }

    private fun onAwayNameFocusChanged(v: View?, hasFocus: Boolean) {
        if (!hasFocus && binding.team2.text.toString().isBlank()) {
            binding.team2.setText(StringCipher.decode(""))
        }
    }

    private fun onHomeIncrease(view: View) {
        // At 99 the press is ignored, since a third digit has no cell to show in.
        if (homeScore == 99) {
            return
        }
        homeScore++
        binding.score.text1.text = (homeScore / 10).toString()
        binding.score.text2.text = (homeScore % 10).toString()
    }

    private fun onHomeDecrease(view: View) {
        if (homeScore == 0) {
            return
        }
        homeScore--
        binding.score.text1.text = (homeScore / 10).toString()
        binding.score.text2.text = (homeScore % 10).toString()
    }

    private fun onAwayIncrease(view: View) {
        if (awayScore == 99) {
            return
        }
        awayScore++
        binding.score.text3.text = (awayScore / 10).toString()
        binding.score.text4.text = (awayScore % 10).toString()
    }

    private fun onAwayDecrease(view: View) {
        if (awayScore == 0) {
            return
        }
        awayScore--
        binding.score.text3.text = (awayScore / 10).toString()
        binding.score.text4.text = (awayScore % 10).toString()
    }

    private fun startTimer(view: View) {
        if (running) {
            return
        }
        // Each start counts down from the full totalMillis, so after a reset the clock begins
        // again at the configured time instead of resuming.
        timer = object : CountDownTimer(totalMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Adding 1 rounds the remaining time up to whole seconds, so 5,399,400 ms left
                // reads as 5400 seconds, i.e. 90:00.
                val totalSeconds = (millisUntilFinished / 1000).toInt() + 1
                val min = totalSeconds / 60
                val sec = totalSeconds % 60
                // Ticks that would show more than the starting time keep the current display
                if (totalSeconds == minutes * 60 + seconds + 1 || totalSeconds == minutes * 60 + seconds + 2) {}
                else {
                    binding.time.text1.text = (min / 10).toString()
                    binding.time.text2.text = (min % 10).toString()
                    binding.time.text3.text = (sec / 10).toString()
                    binding.time.text4.text = (sec % 10).toString()
                }
            }

            override fun onFinish() {
                Toast.makeText(context, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
            }
        }.start()
        running = true
    }

    private fun onRestartClick(view: View) {
        // Unlike the reset button, this also clears scores and names and returns the clock to
        // 90:00.
        resetState()
    }

    override fun saveData() {
        timer?.cancel()
    }

    override fun onRelease() {
        timer?.cancel()
    }

    override fun onResume() {
        // Read the stored time once, then clear it
        minutes = MmkvCache.getInstance(context).getInt(StringCipher.decode(""), 0)
        seconds = MmkvCache.getInstance(context).getInt(StringCipher.decode(""), 0)
        // Zeroing the stored values means a later onResume with nothing new stored falls back to
        // 90:00.
        MmkvCache.getInstance(context).putInt(StringCipher.decode(""), 0)
        MmkvCache.getInstance(context).putInt(StringCipher.decode(""), 0)
        // A zero time would give a timer of zero length, so 90:00 is used instead.
        if (minutes ==0 && seconds == 0) {
            minutes = 90
            seconds = 0
        }
        totalMillis = ((minutes*60)+seconds)*1000L
        binding.time.text1.text = (minutes / 10).toString()
        binding.time.text2.text = (minutes % 10).toString()
        binding.time.text3.text = (seconds / 10).toString()
        binding.time.text4.text = (seconds % 10).toString()
        // Any earlier timer is not cancelled here, but clearing the flag lets start create a new
        // one.
        running = false
    }

    private fun onResetClick(view: View) {
        // Stops the countdown and redraws the configured starting time, keeping scores and names.
        timer?.cancel()
        running = false
        binding.time.text1.text = (minutes / 10).toString()
        binding.time.text2.text = (minutes % 10).toString()
        binding.time.text3.text = (seconds / 10).toString()
        binding.time.text4.text = (seconds % 10).toString()
    }

    private fun submitMatch(view: View) {
        val viewModel = WinScoreViewModel()
        // Both names are required; the save stops here with a short message if either is blank.
        if (binding.team1.text.isBlank() || binding.team2.text.isBlank()) {
            Toast.makeText(context, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
            return
        }
        // Stores the current names and scores together with the current date formatted for the
        // locale.
        val oldData = VsData(
            TeamData(binding.team1.text.toString(), homeScore),
            TeamData(binding.team2.text.toString(), awayScore),
            TimeUtils.formatDateLocalized(System.currentTimeMillis()),
            3
        )
        Toast.makeText(context, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
        // The confirmation toast is shown before the record is passed to the view model, so it
        // shows whatever that call does.
        viewModel.addFirst(context, oldData)
    }

    private fun openEditActivity(view: View) {
        val intent = Intent(context, WinScoreEditActivity::class.java)
        intent.putExtra(StringCipher.decode(""), 3)
        intent.putExtra(StringCipher.decode(""), viewData)
        // The time is only sent when both minutes and seconds are non-zero, so a time such as
        // 90:00 is left out.
        if (minutes !=0 && seconds != 0) {
            intent.putExtra(StringCipher.decode(""), minutes)
            intent.putExtra(StringCipher.decode(""), seconds)
        }
        context.startActivity(intent)
    }


    private fun resetState() {
        homeScore = 0
        awayScore = 0
        // The score cells and team names are filled from decoded strings, not from the numeric
        // reset values.
        binding.score.text1.text = StringCipher.decode("")
        binding.score.text2.text = StringCipher.decode("")
        binding.score.text3.text = StringCipher.decode("")
        binding.score.text4.text = StringCipher.decode("")
        binding.team1.setText(StringCipher.decode(""))
        binding.team2.setText(StringCipher.decode(""))
        running = false
        timer?.cancel()
        minutes = 90
        seconds = 0
        // Recomputed so the next start counts down from 5,400,000 ms.
        totalMillis = ((minutes * 60) + seconds) * 1000L
        binding.time.text1.text = (minutes / 10).toString()
        binding.time.text2.text = (minutes % 10).toString()
        binding.time.text3.text = (seconds / 10).toString()
        binding.time.text4.text = (seconds % 10).toString()
    }

    private fun loadImagesAndTheme() {
        ImageLoader3.with(context)
            .load(viewData.editImgUrl)
            .into(binding.edit)

        ImageLoader3.with(context)
            .load(viewData.restartImgUrl)
            .into(binding.restart)

        ImageLoader3.with(context)
            .load(viewData.cancelImgUrl)
            .into(binding.cancel)

        // Color.parseColor throws IllegalArgumentException when the theme colour string cannot be
        // parsed, which would stop initView here.
        val themeColor = Color.parseColor(viewData.themeColor)

        binding.start.setBackgroundColor(themeColor)
        binding.time.img1.setBackgroundColor(themeColor)
        binding.time.img2.setBackgroundColor(themeColor)
        binding.time.img3.setBackgroundColor(themeColor)
        binding.time.img4.setBackgroundColor(themeColor)
    }
}
