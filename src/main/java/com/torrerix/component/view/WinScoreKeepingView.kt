/*
 * Runs a match scorekeeping panel. Parsed JSON data picks which counters are visible and sets the
 * theme color. The start button checks both team names, then runs either a 1440-second countdown
 * (keepingType 2) or an open-ended stopwatch. Click handlers then adjust each side's score and
 * counters. All handlers share plain fields: started gates every counter, ended turns the start
 * button into an exit prompt, and elapsedSeconds is advanced by whichever timer runs. setDataJson
 * must run before initView for the type and theme to take effect, and onRelease cancels the
 * timers.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.blankj.utilcode.util.SnackbarUtils
import com.google.gson.Gson
import com.torrerix.component.data.WinScoreKeepingViewData
import com.torrerix.component.databinding.ComponentWinScoreKeepingViewBinding
import com.torrerix.component.dialog.WinScoreKeepingExistDialog
import unnamed.ImageLoader3
import unnamed.StringCipher
import unnamed.ThemeBinder

class WinScoreKeepingView(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {
    /**
     * Each score stays within 0..99 and is shown as two separate digit texts, tens and ones.
     */
    private var leftScore = 0
    private var rightScore = 0
    /**
     * leftCount is shown in group 2's mistakes text and rightCount in group 1's; thirdCount and
     * fourthCount feed the point texts of groups 1 and 2.
     */
    private var leftCount = 0
    private var rightCount = 0
    private var thirdCount = 0
    private var fourthCount = 0
    private var data: WinScoreKeepingViewData? = null
    /**
     * started becomes true on the first valid start click and goes back to false only when the
     * countdown finishes, which also sets ended; in stopwatch mode ended stays false for the life
     * of the view.
     */
    private var started = false
    private var ended = false

    // 秒表计时相关
    private var stopwatchTimer: CountDownTimer? = null
    /**
     * Advanced by whichever timer is running. Only one timer starts per game, because the start
     * branch runs only while started is false.
     */
    private var elapsedSeconds = 0

    // 1440秒倒计时相关
    private var countdownTimer: CountDownTimer? = null

    /**
     * Inflated without a parent; the root is attached in initView, not here.
     */
    private val binding = ComponentWinScoreKeepingViewBinding.inflate(LayoutInflater.from(context))

    constructor(context: Context) : this(context, null)

    /**
     * applyTheme and updateVisibilityByType both read data, so they reflect the JSON only if
     * setDataJson ran before this call.
     */
    override fun initView() {
        addView(binding.root)
        applyTheme()
        updateVisibilityByType()
        initClickListeners()
    }

    // 根据类型更新UI的可见性
    private fun updateVisibilityByType() {
        // A null data or an unlisted type matches no branch, so the layout keeps its inflated
        // visibility and texts.
        when (data?.keepingType) {
            1 -> {
                // 只显示比分加减器，隐藏其他
                binding.winScoreKeepingTitle.text = StringCipher.decode("")
                binding.winScoreKeepingTimerText.text = StringCipher.decode("")
                binding.winScoreKeepingGroup1FootballPoint.visibility = View.GONE
                binding.winScoreKeepingGroup2FootballPoint.visibility = View.GONE
                binding.winScoreKeepingGroup1Mistakes.visibility = View.GONE
                binding.winScoreKeepingGroup2Mistakes.visibility = View.GONE
                binding.winScoreKeepingGroup1FootballPointText.visibility = View.GONE
                binding.winScoreKeepingGroup2FootballPointText.visibility = View.GONE
                binding.winScoreKeepingGroup1MistakesText.visibility = View.GONE
                binding.winScoreKeepingGroup2MistakesText.visibility = View.GONE
            }

            2 -> {
                // 显示犯规计数，隐藏足球积分
                binding.winScoreKeepingTitle.text = StringCipher.decode("")
                binding.winScoreKeepingTimerText.text = StringCipher.decode("")
                ImageLoader3.with(context).load(StringCipher.decode("")).into(binding.winScoreKeepingGroup1Mistakes)
                ImageLoader3.with(context).load(StringCipher.decode("")).into(binding.winScoreKeepingGroup2Mistakes)
                binding.winScoreKeepingGroup1FootballPoint.visibility = View.GONE
                binding.winScoreKeepingGroup2FootballPoint.visibility = View.GONE
                binding.winScoreKeepingGroup1FootballPointText.visibility = View.GONE
                binding.winScoreKeepingGroup2FootballPointText.visibility = View.GONE
                binding.winScoreKeepingGroup1Mistakes.visibility = View.VISIBLE
                binding.winScoreKeepingGroup2Mistakes.visibility = View.VISIBLE
                binding.winScoreKeepingGroup1MistakesText.visibility = View.VISIBLE
                binding.winScoreKeepingGroup2MistakesText.visibility = View.VISIBLE
            }

            3 -> {
                // 全部显示
                binding.winScoreKeepingTitle.text = StringCipher.decode("")
                binding.winScoreKeepingTimerText.text = StringCipher.decode("")
                ImageLoader3.with(context).load(StringCipher.decode("")).into(binding.winScoreKeepingGroup1Mistakes)
                ImageLoader3.with(context).load(StringCipher.decode("")).into(binding.winScoreKeepingGroup2Mistakes)
                ImageLoader3.with(context).load(StringCipher.decode("")).into(binding.winScoreKeepingGroup1FootballPoint)
                ImageLoader3.with(context).load(StringCipher.decode("")).into(binding.winScoreKeepingGroup2FootballPoint)
                binding.winScoreKeepingGroup1FootballPoint.visibility = View.VISIBLE
                binding.winScoreKeepingGroup2FootballPoint.visibility = View.VISIBLE
                binding.winScoreKeepingGroup1Mistakes.visibility = View.VISIBLE
                binding.winScoreKeepingGroup2Mistakes.visibility = View.VISIBLE
                binding.winScoreKeepingGroup1MistakesText.visibility = View.VISIBLE
                binding.winScoreKeepingGroup2MistakesText.visibility = View.VISIBLE
                binding.winScoreKeepingGroup1FootballPointText.visibility = View.VISIBLE
                binding.winScoreKeepingGroup2FootballPointText.visibility = View.VISIBLE
            }
            // 如果类型不匹配或为null，保持默认显示
        }
    }

    private fun applyTheme() {
        // 加载图片
        ImageLoader3.with(context).load(StringCipher.decode("")).into(binding.winScoreKeepingTimer)
        ImageLoader3.with(context).load(StringCipher.decode("")).into(binding.winScoreKeepingScore)

        // 应用主题
        data?.let { ThemeBinder.bindTheme(it, binding.root) }
        // A blank themeColor skips recoloring; a non-blank value that Color.parseColor cannot read
        // makes it throw IllegalArgumentException.
        val parseColor = data?.takeIf { it.themeColor.isNotBlank() }?.let { Color.parseColor(it.themeColor) }
        if (parseColor != null) {
            data?.let { ThemeBinder.bindTheme(it, binding.root) }
            binding.winScoreKeepingGroup1.setBackgroundColor(parseColor)
            binding.winScoreKeepingGroup2.setBackgroundColor(parseColor)
            binding.winScoreKeepingGroup1Minus.setBackgroundColor(parseColor)
            binding.winScoreKeepingGroup2Minus.setBackgroundColor(parseColor)
            binding.winScoreKeepingGroup1Plus.setBackgroundColor(parseColor)
            binding.winScoreKeepingGroup2Plus.setBackgroundColor(parseColor)
            binding.winScoreKeepingStart.setBackgroundColor(parseColor)
            binding.winScoreKeepingVs.setTextColor(parseColor)
        }
    }

    private fun initClickListeners() {
        // 开始按钮点击事件
        binding.winScoreKeepingStart.setOnClickListener { onStartClick(it) }

        // 为主比分加减器
        binding.winScoreKeepingGroup1Plus.setOnClickListener { onLeftScoreIncrement(it) }
        binding.winScoreKeepingGroup2Plus.setOnClickListener { onRightScoreIncrement(it) }
        binding.winScoreKeepingGroup1Minus.setOnClickListener { onLeftScoreDecrement(it) }
        binding.winScoreKeepingGroup2Minus.setOnClickListener { onRightScoreDecrement(it) }

        // 犯规计数
        binding.winScoreKeepingGroup1Mistakes.setOnClickListener { onRightCountIncrement(it) }
        binding.winScoreKeepingGroup2Mistakes.setOnClickListener { onLeftCountIncrement(it) }

        // 足球积分
        binding.winScoreKeepingGroup1FootballPoint.setOnClickListener { onThirdCountIncrement(it) }
        binding.winScoreKeepingGroup2FootballPoint.setOnClickListener { onFourthCountIncrement(it) }
    }

    // 开始按钮点击事件
    private fun onStartClick(view: View) {
        // 如果计时已结束，显示退出对话框
        if (ended) {
            // Once the countdown has finished, every start click only offers the exit dialog;
            // confirming it dismisses any snackbar and finishes the activity.
            WinScoreKeepingExistDialog(context) {
                SnackbarUtils.dismiss()
                activity.finish()
            }.show()
            return
        }

        // 检查队伍名称
        val mainTeamName = binding.winScoreKeepingGroup1.text
        val clientTeamName = binding.winScoreKeepingGroup2.text

        // The !! throws if text is null. The home name is checked first so that its own toast is
        // shown before the combined check below.
        if (mainTeamName!!.isBlank()) {
            Toast.makeText(context, StringCipher.decode(""), Toast.LENGTH_LONG)
                .show()
            return
        }

        // 检查客队名称及队伍名称长度
        if (clientTeamName!!.isBlank() || mainTeamName.length > 5 || clientTeamName.length > 5) {
            Toast.makeText(context, StringCipher.decode(""), Toast.LENGTH_LONG)
                .show()
            return
        }

        // 如果还未开始，则开始计时

        if (!started) {
            // Setting started here unlocks every counter handler, and it turns any later click
            // into the exit prompt.
            started = true
            binding.winScoreKeepingStart.text = StringCipher.decode("")
            // 开始后禁用为主和为客的编辑，防止在比赛中修改队名
            binding.winScoreKeepingGroup1.isEnabled = false
            binding.winScoreKeepingGroup1.isFocusable = false
            binding.winScoreKeepingGroup1.isClickable = false
            binding.winScoreKeepingGroup2.isEnabled = false
            binding.winScoreKeepingGroup2.isFocusable = false
            binding.winScoreKeepingGroup2.isClickable = false
            // Only type 2 counts down; types 1 and 3, other values and null data all run the
            // stopwatch.
            if (data?.keepingType == 2) {
                startCountdown()
            } else {
                startStopwatch()
            }
        } else {
            // 如果已经开始了，说明要结束比赛
            WinScoreKeepingExistDialog(context) {
                SnackbarUtils.dismiss()
                activity.finish()
            }.show()
        }
    }

    // 启动秒表计时（计时器）
    private fun startStopwatch() {
        // With Long.MAX_VALUE as the duration, the timer keeps ticking once per second until
        // onRelease cancels it, so onFinish is never reached in practice.
        stopwatchTimer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Splits the count into hours, minutes and seconds; for example, 3725 gives
                // 3725/3600 = 1, (3725/60)%60 = 62%60 = 2, and 3725%60 = 5.
                elapsedSeconds++
                binding.winScoreKeepingTimerText.text = String.format(
                    StringCipher.decode(""),
                    elapsedSeconds / 3600,
                    (elapsedSeconds / 60) % 60,
                    elapsedSeconds % 60
                )
            }

            override fun onFinish() {
                // 不会执行
            }
        }
        stopwatchTimer?.start()
    }

    // 启动1440秒的倒计时
    private fun startCountdown() {
        // 1440 seconds is 24 minutes; the timer itself ends after totalSeconds * 1000 ms.
        val totalSeconds = 1440 // 秒
        countdownTimer = object : CountDownTimer(totalSeconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Remaining time comes from the tick count, not from millisUntilFinished; after
                // 100 ticks, 1440 - 100 = 1340 gives 22 minutes and 20 seconds.
                elapsedSeconds++
                binding.winScoreKeepingTimerText.text = String.format(
                    StringCipher.decode(""),
                    (totalSeconds - elapsedSeconds) / 60,
                    (totalSeconds - elapsedSeconds) % 60
                )
            }

            // Sets ended, so the start button only offers exit from now on, and clears started, so
            // every counter handler returns early.
            override fun onFinish() {
                Toast.makeText(context, StringCipher.decode(""), Toast.LENGTH_LONG).show()
                // 重置状态
                started = false
                ended = true
                // 重置计时显示
                binding.winScoreKeepingTimerText.text = StringCipher.decode("")
                // 重置秒表计时
                elapsedSeconds = 0
                // 重置比分和计数，但保留队伍名称不变
                leftScore = 0
                // Only the fields are zeroed here; the digit and count texts set by the handlers
                // are left as they are.
                rightScore = 0
                rightCount = 0
                leftCount = 0

            }
        }
        countdownTimer?.start()
    }

    // 为主、为客比分加减器（最多两位数）
    private fun onLeftScoreIncrement(view: View) {
        if (!started) {
            return
        }
        if (ended) {
            return  // 如果游戏已结束，不允许点击
        }
        // Capped at 99 so the score fits two digits; for example, 47 shows 4 as tens (47/10) and 7
        // as ones (47%10), and a click at 99 does nothing.
        if (leftScore < 99) {
            leftScore++
            binding.winScoreKeepingGroup1OneScoreText.text = (leftScore % 10).toString()
            binding.winScoreKeepingGroup1TenScoreText.text = (leftScore / 10).toString()
        }
    }

    private fun onRightScoreIncrement(view: View) {
        if (!started) {
            return
        }
        if (ended) {
            return  // 如果游戏已结束，不允许点击
        }
        if (rightScore < 99) {
            rightScore++
            binding.winScoreKeepingGroup2OneScoreText.text = (rightScore % 10).toString()
            binding.winScoreKeepingGroup2TenScoreText.text = (rightScore / 10).toString()
        }
    }

    private fun onLeftScoreDecrement(view: View) {
        if (!started) {
            return
        }
        if (ended) {
            return  // 如果游戏已结束，不允许点击
        }
        // Floors at 0, so a minus click on 0 changes neither the field nor the text.
        if (leftScore > 0) {
            leftScore--
            binding.winScoreKeepingGroup1OneScoreText.text = (leftScore % 10).toString()
            binding.winScoreKeepingGroup1TenScoreText.text = (leftScore / 10).toString()
        }
    }

    private fun onRightScoreDecrement(view: View) {
        if (!started) {
            return
        }
        if (ended) {
            return  // 如果游戏已结束，不允许点击
        }
        if (rightScore > 0) {
            rightScore--
            binding.winScoreKeepingGroup2OneScoreText.text = (rightScore % 10).toString()
            binding.winScoreKeepingGroup2TenScoreText.text = (rightScore / 10).toString()
        }
    }

    // 犯规计数
    private fun onRightCountIncrement(view: View) {
        if (!started) {
            return
        }
        if (ended) {
            return  // 如果游戏已结束，不允许点击
        }
        // There is no upper bound on this count, unlike the scores.
        rightCount++
        binding.winScoreKeepingGroup1MistakesText.text = StringCipher.decode("") + rightCount
    }

    private fun onLeftCountIncrement(view: View) {
        if (!started) {
            return
        }
        if (ended) {
            return  // 如果游戏已结束，不允许点击
        }
        leftCount++
        binding.winScoreKeepingGroup2MistakesText.text = StringCipher.decode("") + leftCount
    }

    // 足球得分
    private fun onThirdCountIncrement(view: View) {
        if (!started) {
            return
        }
        // Only started is checked here. Because the countdown's onFinish clears started, this
        // counter also stops after time runs out.
        thirdCount++
        binding.winScoreKeepingGroup1FootballPointText.text = StringCipher.decode("") + thirdCount
    }

    private fun onFourthCountIncrement(view: View) {
        if (!started) {
            return
        }
        fourthCount++
        binding.winScoreKeepingGroup2FootballPointText.text = StringCipher.decode("") + fourthCount
    }

    override fun setDataJson(dataJson: String) {
        // Only replaces data; the views are not refreshed, so the new type and theme appear only
        // through a later initView.
        data = Gson().fromJson(dataJson, WinScoreKeepingViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onResume() {
    }

    override fun saveData() {
    }

    /**
     * Either timer may be null when its mode never ran; the safe calls cancel only the timer that
     * was created.
     */
    override fun onRelease() {
        // 取消秒表计时器和倒计时计时器
        stopwatchTimer?.cancel()
        countdownTimer?.cancel()
    }
}
