/*
 * A scoreboard view with two team names, two scores from 0 to 99 and a four-digit mm:ss clock. The
 * clock can count down from a preset, count up to that preset, or count up with no limit. Theme
 * colour and button images come from the JSON given to setDataJson, which must run before initView
 * because applyStyle reads the lateinit viewData. onResume takes a preset time and a countdown
 * flag out of MmkvCache, and the edit button opens WinScoreEditActivity with that preset. The
 * start button creates one CountDownTimer held in timer, which restart, cancel, saveData and
 * onRelease stop; save stores the names, scores and current time as a VsData.
 */
package com.torrerix.tool.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.Toast
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.activity.WinScoreEditActivity
import com.torrerix.tool.data.TeamData
import com.torrerix.tool.data.VsData
import com.torrerix.tool.data.WinScoreViewData
import com.torrerix.tool.databinding.ToolViewWinNormalScoreBinding
import com.torrerix.tool.viewmodel.WinScoreViewModel
import unnamed.ImageLoader3
import unnamed.MmkvCache
import unnamed.StringCipher
import unnamed.TimeUtils

class WinNormalScoreView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {
    /**
     * Reading this before setDataJson has run throws, so applyStyle and the edit button depend on
     * that call order.
     */
    private lateinit var viewData: WinScoreViewData;
    /**
     * Guard for the start button: while true, further presses return early and create no second
     * timer.
     */
    private var started = false
    /**
     * Only the most recent timer is kept here, and every stop path cancels it through this
     * reference.
     */
    private var timer: CountDownTimer? = null
    private var minutes = 0
    private var seconds = 0
    private var countdownEnabled = false
    /**
     * Count of onTick calls in the two count-up modes, not a measured clock time.
     */
    private var elapsedSeconds = 0
    /**
     * Preset length in milliseconds, built in onResume. Zero selects the unlimited count-up branch
     * in start.
     */
    private var durationMillis = 0L

    private val binding = ToolViewWinNormalScoreBinding.inflate(LayoutInflater.from(context))

    /**
     * Only the data JSON feeds this view; this method and setDataListJson ignore their input.
     */
    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        val gson = Gson()

        viewData = gson.fromJson(dataJson, WinScoreViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onResume() {
        minutes = MmkvCache.getInstance2(context).getInt(StringCipher.decryptString(""), 0)
        seconds = MmkvCache.getInstance2(context).getInt(StringCipher.decryptString(""), 0)
        countdownEnabled = MmkvCache.getInstance2(context).getBoolean(StringCipher.decryptString(""), false)

        // The three values are cleared right after they are read, so each stored preset is used
        // once. A later onResume then reads 0, 0 and false, which zeroes minutes and seconds and
        // turns the countdown mode off.
        MmkvCache.getInstance2(context).putInt(StringCipher.decryptString(""), 0)
        MmkvCache.getInstance2(context).putInt(StringCipher.decryptString(""), 0)
        MmkvCache.getInstance2(context).putBoolean(StringCipher.decryptString(""), false)

        // Example: 2 minutes and 5 seconds give (2 * 60 + 5) * 1000 = 125000 ms.
        durationMillis = (minutes * 60 + seconds) * 1000L

        // The preset is written to the digits only in countdown mode; in the other modes the
        // current digits are left as they are.
        if (countdownEnabled) {
            binding.time.text1.setText((minutes / 10).toString())
            binding.time.text2.setText((minutes % 10).toString())
            binding.time.text3.setText((seconds / 10).toString())
            binding.time.text4.setText((seconds % 10).toString())
        }
        // Clearing started lets the next start press build a timer for the new preset.
        started = false// 默认不开始
    }

    override fun initView() {
        addView(binding.root)
        // bindFocusListeners also calls bindClickListeners, so this single call wires every
        // listener.
        bindFocusListeners()
        applyStyle()
    }

    override fun saveData() {
        timer?.cancel()
    }

    override fun onRelease() {
        timer?.cancel()
    }

    private fun applyStyle() {
        ImageLoader3.get(context).load(viewData.editImgUrl).into(binding.edit)
        ImageLoader3.get(context).load(viewData.restartImgUrl).into(binding.restart)
        ImageLoader3.get(context).load(viewData.cancelImgUrl).into(binding.cancel)
        val color = Color.parseColor(viewData.themeColor)

        binding.start.setBackgroundColor(color)
        binding.time.img1.setBackgroundColor(color)
        binding.time.img2.setBackgroundColor(color)
        binding.time.img3.setBackgroundColor(color)
        binding.time.img4.setBackgroundColor(color)

    }

    private fun bindFocusListeners() {
        // When a name field loses focus while blank, it is filled with a fixed text. This lets
        // save's non-blank check pass once the user has left the field.
        binding.team1.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && binding.team1.text.toString()
                    .isBlank()
            ) binding.team1.setText(StringCipher.decryptString(""))
        }
        binding.team2.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && binding.team2.text.toString()
                    .isBlank()
            ) binding.team2.setText(StringCipher.decryptString(""))
        }
        bindClickListeners()
    }

    /**
     * Each score is shown as two digits: the left score in score.text1 and text2, the right score
     * in text3 and text4.
     */
    private var leftScore = 0
    private var rightScore = 0
    private fun bindClickListeners() {
        binding.team1Plus.setOnClickListener {
            // Scores are clamped to 0 to 99 because there are only two digits. For example, 37
            // shows as "3" and "7", and a press at 99 does nothing.
            if (leftScore == 99) return@setOnClickListener
            leftScore++
            binding.score.text1.setText((leftScore / 10).toString())
            binding.score.text2.setText((leftScore % 10).toString())
        }
        binding.team1Min.setOnClickListener {
            if (leftScore == 0) return@setOnClickListener
            leftScore--
            binding.score.text1.setText((leftScore / 10).toString())
            binding.score.text2.setText((leftScore % 10).toString())
        }
        binding.team2Plus.setOnClickListener {
            if (rightScore == 99) return@setOnClickListener
            rightScore++
            binding.score.text3.setText((rightScore / 10).toString())
            binding.score.text4.setText((rightScore % 10).toString())
        }
        binding.team2Min.setOnClickListener {
            if (rightScore == 0) return@setOnClickListener
            rightScore--
            binding.score.text3.setText((rightScore / 10).toString())
            binding.score.text4.setText((rightScore % 10).toString())
        }
        // Unlike restart, cancel clears everything: the scores, the names, the clock digits, the
        // preset and the mode.
        binding.cancel.setOnClickListener {
            leftScore = 0
            rightScore = 0
            binding.score.text1.setText(StringCipher.decryptString(""))
            binding.score.text2.setText(StringCipher.decryptString(""))
            binding.score.text3.setText(StringCipher.decryptString(""))
            binding.score.text4.setText(StringCipher.decryptString(""))
            binding.team1.setText(StringCipher.decryptString(""))
            binding.team2.setText(StringCipher.decryptString(""))
            binding.time.text1.setText(StringCipher.decryptString(""))
            binding.time.text2.setText(StringCipher.decryptString(""))
            binding.time.text3.setText(StringCipher.decryptString(""))
            binding.time.text4.setText(StringCipher.decryptString(""))
            timer?.cancel()
            started = false
            minutes = 0
            durationMillis = 0
            seconds = 0
            countdownEnabled = false
            elapsedSeconds = 0
        }
        binding.edit.setOnClickListener {
            // 编辑按钮点击逻辑
            val intent = Intent(context, WinScoreEditActivity::class.java)
            // The time extras are added only when the preset is not 0:00, so in that case the
            // activity receives just the first two extras.
            intent.putExtra(StringCipher.decryptString(""), 1)
            intent.putExtra(StringCipher.decryptString(""), viewData)
            if (minutes != 0 || seconds != 0) {
                intent.putExtra(StringCipher.decryptString(""), minutes)
                intent.putExtra(StringCipher.decryptString(""), seconds)
                intent.putExtra(StringCipher.decryptString(""), countdownEnabled)
            }
            context.startActivity(intent)
        }
        binding.start.setOnClickListener {

            if (started) return@setOnClickListener
            if (countdownEnabled) {
                // 开启倒计时
                Log.d(
                    StringCipher.decryptString(""),
                    StringCipher.decryptString("") + durationMillis
                )
                // Countdown mode: the timer runs for the whole preset and shows a toast when it
                // finishes.
                timer = object : CountDownTimer(durationMillis, 1000) {

                    override fun onFinish() {
                        Toast.makeText(
                            context,
                            StringCipher.decryptString(""),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        // Whole seconds left, plus one, so the display never shows 00:00 while
                        // time remains. For example, with 89998 ms left, 89 + 1 = 90, which shows
                        // as 01:30.
                        val s = (millisUntilFinished / 1000).toInt() + 1
                        val min: Int = s / 60
                        val sec: Int = s % 60
                        Log.d(
                            StringCipher.decryptString(""),
                            StringCipher.decryptString("") + s
                        );
                        Log.d(
                            StringCipher.decryptString(""),
                            StringCipher.decryptString("") + min
                        );
                        Log.d(
                            StringCipher.decryptString(""),
                            StringCipher.decryptString("") + sec
                        );
                        // The first tick arrives right after start with almost the full duration
                        // left, which gives the preset total plus one (and possibly plus two).
                        // Skipping those values keeps the display at the preset or below. For
                        // example, with a 1:30 preset a value of 91 is skipped, and the display
                        // changes only once the value has come down to 90, which still shows
                        // 01:30.
                        if (s == minutes * 60 + seconds + 1 || s == minutes * 60 + seconds + 2) {
                            // 这两个秒数时不刷新显示
                        } else {
                            binding.time.text1.setText((min / 10).toString())
                            binding.time.text2.setText((min % 10).toString())
                            binding.time.text3.setText((sec / 10).toString())
                            binding.time.text4.setText((sec % 10).toString())
                        }
                    }

                }.start()
            } else {
                // 开启正向计时
                elapsedSeconds = 0

                // With no preset, the count-up runs for 5999 s. Since 5999 / 60 = 99 and 5999 % 60
                // = 59, the display stops at 99:59, the largest value the four digits can show.
                if (durationMillis == 0L) {
                    // 开启正向计时（无时间限制）
                    timer = object : CountDownTimer(5999 * 1000L, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            // Android calls onTick right after start(), so the display jumps to
                            // 00:01 at once and then adds one second per tick.
                            elapsedSeconds++
                            val min = elapsedSeconds / 60
                            val sec = elapsedSeconds % 60
                            binding.time.text1.setText((min / 10).toString())
                            binding.time.text2.setText((min % 10).toString())
                            binding.time.text3.setText((sec / 10).toString())
                            binding.time.text4.setText((sec % 10).toString())
                        }

                        override fun onFinish() {}
                    }.start()
                } else {
                    // 按倒计时时间正向计时
                    timer = object : CountDownTimer(durationMillis, 1000) {

                        override fun onFinish() {
                            Toast.makeText(
                                context,
                                StringCipher.decryptString(""),
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                        override fun onTick(millisUntilFinished: Long) {
                            elapsedSeconds++
                            val min = elapsedSeconds / 60
                            val sec = elapsedSeconds % 60
                            binding.time.text1.setText((min / 10).toString())
                            binding.time.text2.setText((min % 10).toString())
                            binding.time.text3.setText((sec / 10).toString())
                            binding.time.text4.setText((sec % 10).toString())
                        }
                    }.start()
                }
            }

            // This is set in all three branches after the timer has started, which closes the
            // start guard until restart or cancel runs.
            started = true
        }
        binding.restart.setOnClickListener {
            // 重置按钮点击逻辑
            timer?.cancel()
            started = false
            elapsedSeconds = 0

            // In countdown mode the digits go back to the preset; otherwise they are reset to the
            // fixed text.
            if (countdownEnabled) {
                binding.time.text1.setText((minutes / 10).toString())
                binding.time.text2.setText((minutes % 10).toString())
                binding.time.text3.setText((seconds / 10).toString())
                binding.time.text4.setText((seconds % 10).toString())
            } else {
                binding.time.text1.setText(StringCipher.decryptString(""))
                binding.time.text2.setText(StringCipher.decryptString(""))
                binding.time.text3.setText(StringCipher.decryptString(""))
                binding.time.text4.setText(StringCipher.decryptString(""))
            }
        }
        binding.save.setOnClickListener {

            // A new WinScoreViewModel is created for every save press.
            val viewModel = WinScoreViewModel()
            // Both names must be non-blank. Otherwise nothing is stored and a different toast is
            // shown.
            if (binding.team1.text.isNotBlank() && binding.team2.text.isNotBlank()) {
                val team1 = TeamData(binding.team1.text.toString(), leftScore)
                val team2 = TeamData(binding.team2.text.toString(), rightScore)
                // The match time is taken when save is pressed, not when the timer started.
                val currentTime = TimeUtils.formatTime(System.currentTimeMillis())

                val vsData = VsData(team1, team2, currentTime, 1)

                Toast.makeText(
                    context,
                    StringCipher.decryptString(""),
                    Toast.LENGTH_SHORT
                ).show()

                // The toast is shown before addFirst runs.
                viewModel.addFirst(context, vsData)
            } else {
                Toast.makeText(
                    context, StringCipher.decryptString(""),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
