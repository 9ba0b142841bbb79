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
    private lateinit var viewData: WinScoreViewData;
    private var started = false
    private var timer: CountDownTimer? = null
    private var minutes = 0
    private var seconds = 0
    private var countdownEnabled = false
    private var elapsedSeconds = 0
    private var durationMillis = 0L

    private val binding = ToolViewWinNormalScoreBinding.inflate(LayoutInflater.from(context))

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        val gson = Gson()

        viewData = gson.fromJson(dataJson, WinScoreViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun loadState() {
        minutes = MmkvCache.getInstance2(context).getInt(StringCipher.decryptString(""), 0)
        seconds = MmkvCache.getInstance2(context).getInt(StringCipher.decryptString(""), 0)
        countdownEnabled = MmkvCache.getInstance2(context).getBoolean(StringCipher.decryptString(""), false)

        MmkvCache.getInstance2(context).putInt(StringCipher.decryptString(""), 0)
        MmkvCache.getInstance2(context).putInt(StringCipher.decryptString(""), 0)
        MmkvCache.getInstance2(context).putBoolean(StringCipher.decryptString(""), false)

        durationMillis = (minutes * 60 + seconds) * 1000L

        if (countdownEnabled) {
            binding.timeBinding.minuteTens.setText((minutes / 10).toString())
            binding.timeBinding.minuteOnes.setText((minutes % 10).toString())
            binding.timeBinding.secondTens.setText((seconds / 10).toString())
            binding.timeBinding.secondOnes.setText((seconds % 10).toString())
        }
        started = false// 默认不开始
    }

    override fun initViews() {
        addView(binding.root)
        bindFocusListeners()
        applyStyle()
    }

    override fun releaseTimer() {
        timer?.cancel()
    }

    override fun onRelease() {
        timer?.cancel()
    }

    private fun applyStyle() {
        ImageLoader3.get(context).load(viewData.editImgUrl).into(binding.editIcon)
        ImageLoader3.get(context).load(viewData.restartImgUrl).into(binding.restartIcon)
        ImageLoader3.get(context).load(viewData.cancelImgUrl).into(binding.cancelIcon)
        val color = Color.parseColor(viewData.themeColor)

        binding.startButton.setBackgroundColor(color)
        binding.timeBinding.headerBar.setBackgroundColor(color)
        binding.timeBinding.firstBar.setBackgroundColor(color)
        binding.timeBinding.secondBar.setBackgroundColor(color)
        binding.timeBinding.footerBar.setBackgroundColor(color)

    }

    private fun bindFocusListeners() {
        binding.team1Input.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && binding.team1Input.text.toString()
                    .isBlank()
            ) binding.team1Input.setText(StringCipher.decryptString(""))
        }
        binding.team2Input.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && binding.team2Input.text.toString()
                    .isBlank()
            ) binding.team2Input.setText(StringCipher.decryptString(""))
        }
        bindClickListeners()
    }

    private var leftScore = 0
    private var rightScore = 0
    private fun bindClickListeners() {
        binding.team1Plus.setOnClickListener {
            if (leftScore == 99) return@setOnClickListener
            leftScore++
            binding.scorePanel.leftTens.setText((leftScore / 10).toString())
            binding.scorePanel.leftOnes.setText((leftScore % 10).toString())
        }
        binding.team1Minus.setOnClickListener {
            if (leftScore == 0) return@setOnClickListener
            leftScore--
            binding.scorePanel.leftTens.setText((leftScore / 10).toString())
            binding.scorePanel.leftOnes.setText((leftScore % 10).toString())
        }
        binding.team2Plus.setOnClickListener {
            if (rightScore == 99) return@setOnClickListener
            rightScore++
            binding.scorePanel.rightTens.setText((rightScore / 10).toString())
            binding.scorePanel.rightOnes.setText((rightScore % 10).toString())
        }
        binding.team2Minus.setOnClickListener {
            if (rightScore == 0) return@setOnClickListener
            rightScore--
            binding.scorePanel.rightTens.setText((rightScore / 10).toString())
            binding.scorePanel.rightOnes.setText((rightScore % 10).toString())
        }
        binding.cancelIcon.setOnClickListener {
            leftScore = 0
            rightScore = 0
            binding.scorePanel.leftTens.setText(StringCipher.decryptString(""))
            binding.scorePanel.leftOnes.setText(StringCipher.decryptString(""))
            binding.scorePanel.rightTens.setText(StringCipher.decryptString(""))
            binding.scorePanel.rightOnes.setText(StringCipher.decryptString(""))
            binding.team1Input.setText(StringCipher.decryptString(""))
            binding.team2Input.setText(StringCipher.decryptString(""))
            binding.timeBinding.minuteTens.setText(StringCipher.decryptString(""))
            binding.timeBinding.minuteOnes.setText(StringCipher.decryptString(""))
            binding.timeBinding.secondTens.setText(StringCipher.decryptString(""))
            binding.timeBinding.secondOnes.setText(StringCipher.decryptString(""))
            timer?.cancel()
            started = false
            minutes = 0
            durationMillis = 0
            seconds = 0
            countdownEnabled = false
            elapsedSeconds = 0
        }
        binding.editIcon.setOnClickListener {
            // 编辑按钮点击逻辑
            val intent = Intent(context, WinScoreEditActivity::class.java)
            intent.putExtra(StringCipher.decryptString(""), 1)
            intent.putExtra(StringCipher.decryptString(""), viewData)
            if (minutes != 0 && seconds != 0) {
                intent.putExtra(StringCipher.decryptString(""), minutes)
                intent.putExtra(StringCipher.decryptString(""), seconds)
                intent.putExtra(StringCipher.decryptString(""), countdownEnabled)
            }
            context.startActivity(intent)
        }
        binding.startButton.setOnClickListener {

            if (started) return@setOnClickListener
            if (countdownEnabled) {
                // 开启倒计时
                Log.d(
                    StringCipher.decryptString(""),
                    StringCipher.decryptString("") + durationMillis
                )
                timer = object : CountDownTimer(durationMillis, 1000) {

                    override fun onFinish() {
                        Toast.makeText(
                            context,
                            StringCipher.decryptString(""),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    override fun onTick(millisUntilFinished: Long) {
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
                        if (s == minutes * 60 + seconds + 1 || s == minutes * 60 + seconds + 2) {
                            // 这两个秒数时不刷新显示
                        } else {
                            binding.timeBinding.minuteTens.setText((min / 10).toString())
                            binding.timeBinding.minuteOnes.setText((min % 10).toString())
                            binding.timeBinding.secondTens.setText((sec / 10).toString())
                            binding.timeBinding.secondOnes.setText((sec % 10).toString())
                        }
                    }

                }.start()
            } else {
                // 开启正向计时
                elapsedSeconds = 0

                if (durationMillis == 0L) {
                    // 开启正向计时（无时间限制）
                    timer = object : CountDownTimer(5999 * 1000L, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            elapsedSeconds++
                            val min = elapsedSeconds / 60
                            val sec = elapsedSeconds % 60
                            binding.timeBinding.minuteTens.setText((min / 10).toString())
                            binding.timeBinding.minuteOnes.setText((min % 10).toString())
                            binding.timeBinding.secondTens.setText((sec / 10).toString())
                            binding.timeBinding.secondOnes.setText((sec % 10).toString())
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
                            binding.timeBinding.minuteTens.setText((min / 10).toString())
                            binding.timeBinding.minuteOnes.setText((min % 10).toString())
                            binding.timeBinding.secondTens.setText((sec / 10).toString())
                            binding.timeBinding.secondOnes.setText((sec % 10).toString())
                        }
                    }.start()
                }
            }

            started = true
        }
        binding.restartIcon.setOnClickListener {
            // 重置按钮点击逻辑
            timer?.cancel()
            started = false
            elapsedSeconds = 0

            if (countdownEnabled) {
                binding.timeBinding.minuteTens.setText((minutes / 10).toString())
                binding.timeBinding.minuteOnes.setText((minutes % 10).toString())
                binding.timeBinding.secondTens.setText((seconds / 10).toString())
                binding.timeBinding.secondOnes.setText((seconds % 10).toString())
            } else {
                binding.timeBinding.minuteTens.setText(StringCipher.decryptString(""))
                binding.timeBinding.minuteOnes.setText(StringCipher.decryptString(""))
                binding.timeBinding.secondTens.setText(StringCipher.decryptString(""))
                binding.timeBinding.secondOnes.setText(StringCipher.decryptString(""))
            }
        }
        binding.saveButton.setOnClickListener {

            val viewModel = WinScoreViewModel()
            if (binding.team1Input.text.isNotBlank() && binding.team2Input.text.isNotBlank()) {
                val team1 = TeamData(binding.team1Input.text.toString(), leftScore)
                val team2 = TeamData(binding.team2Input.text.toString(), rightScore)
                val currentTime = TimeUtils.formatTime(System.currentTimeMillis())

                val vsData = VsData(team1, team2, currentTime, 1)

                Toast.makeText(
                    context,
                    StringCipher.decryptString(""),
                    Toast.LENGTH_SHORT
                ).show()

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
