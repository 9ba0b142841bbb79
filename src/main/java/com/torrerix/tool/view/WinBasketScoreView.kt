/*
 * Implements a basketball scoreboard view. initView binds click listeners to handlers in the
 * companion object; each handler takes the view explicitly, changes its private score, foul,
 * period and clock fields, and redraws each value as two single-digit text fields. A
 * CountDownTimer started from remainingMillis drives the clock digits, and resetClock and
 * resetScoreboard cancel it and redraw the time from minutes and seconds. onResume reads a period
 * length from MmkvCache, clears it, and falls back to 24:00. setDataJson must supply viewData
 * before initView, because the theme loader reads it; submitting builds a VsData record and passes
 * it to WinScoreViewModel.addFirst.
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
import com.torrerix.tool.databinding.ToolViewWinBasketScoreBinding
import com.torrerix.tool.viewmodel.WinScoreViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import unnamed.ImageLoader3
import unnamed.MmkvCache
import unnamed.StringCipher
import unnamed.TimeUtils

/**
 * A JsonBaseView subclass whose only real input is setDataJson; setViewJson and setDataListJson
 * ignore what they receive.
 */
class WinBasketScoreView : JsonBaseView {

    /**
     * The handlers sit in the companion and receive the view as a parameter; because they are
     * declared inside the class they can still read and write its private fields such as binding
     * and team1Score.
     */
    companion object {
        /**
         * 获取绑定对象
         * 用于访问和管理视图绑定
         * @param view WinBasketScoreView 当前篮球计分板视图实例
         * @return ToolViewWinBasketScoreBinding 返回视图绑定对象，包含所有UI组件的引用
         */
        private fun getBinding(view: WinBasketScoreView) = view.binding


        /**
         * 获取剩余分钟数
         * 获取比赛剩余时间的分钟部分
         * @param view WinBasketScoreView 当前篮球计分板视图实例
         * @return Int 返回剩余时间的分钟数
         */
        private fun getMinutes(view: WinBasketScoreView): Int {

            // Returns the configured period minutes, not the live countdown; startTimer combines
            // it with getSeconds to recognise ticks that exceed the configured length.
            return view.minutes
        }

        /**
         * 获取剩余秒数
         * 获取比赛剩余时间的秒数部分
         * @param view WinBasketScoreView 当前篮球计分板视图实例
         * @return Int 返回剩余时间的秒数
         */
        private fun getSeconds(view: WinBasketScoreView): Int {

            return view.seconds
        }

        /**
         * A队焦点变化监听
         * 当A队信息获得/失去焦点时触发
         * @param view WinBasketScoreView 当前篮球计分板视图实例
         * @param it 焦点变化的视图对象
         * @param b 是否获得焦点
         */
        private fun onTeamAFocusChanged(
            view: WinBasketScoreView,
            it: View,
            b: Boolean
        ) {
            // Acts only when focus is lost; a name that is blank, including whitespace only, is
            // replaced with the text StringCipher.decryptString returns.
            if (!b && getBinding(view).team1.text.toString().isBlank()) {
                getBinding(view).team1.setText(StringCipher.decryptString(""))
            }
        }

        /**
         * B队焦点变化监听
         * 当B队信息获得/失去焦点时触发
         * @param view WinBasketScoreView 当前篮球计分板视图实例
         * @param it 焦点变化的视图对象
         * @param b 是否获得焦点
         */
        private fun onTeamBFocusChanged(
            view: WinBasketScoreView,
            it: View,
            b: Boolean
        ) {
            // Same rule as for team A, applied to the team2 field.
            if (!b && getBinding(view).team2.text.toString().isBlank()) {
                getBinding(view).team2.setText(StringCipher.decryptString(""))
            }
        }

        /**
         * 加分
         * A队加一分
         * @param view WinBasketScoreView 当前篮球计分板视图实例
         * @param it 点击的视图对象
         */
        @SensorsDataInstrumented
        private fun incrementTeam1Score(view: WinBasketScoreView, it: View) {
            // 99 is the ceiling because each score is drawn as two digits. At the cap the click is
            // still reported to the tracker before returning, so each click is reported once on
            // either path.
            if (view.team1Score == 99) {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return
            }
            view.team1Score++
            getBinding(view).score.text1.setText("${view.team1Score / 10}")
            // Splits the score into tens and units for the two digit fields, e.g. 57 puts 5 in
            // text1 and 7 in text2.
            getBinding(view).score.text2.setText("${view.team1Score % 10}")
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        /**
         * A队加二分
         * A队加二分
         * @param view WinBasketScoreView 当前篮球计分板视图实例
         * @param it 点击的视图对象
         */
        @SensorsDataInstrumented
        private fun addTeam1TwoPoints(view: WinBasketScoreView, it: View) {
            // The guard refuses 98 and 99. The highest start that is allowed is 97, which lands
            // exactly on 99, and a 98 is refused rather than clamped.
            if (view.team1Score > 97) {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return
            }
            view.team1Score += 2
            getBinding(view).score.text1.setText("${view.team1Score / 10}")
            getBinding(view).score.text2.setText("${view.team1Score % 10}")
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        /**
         * A队加三分
         * A队加三分
         * @param view WinBasketScoreView 当前篮球计分板视图实例
         * @param it 点击的视图对象
         */
        @SensorsDataInstrumented
        private fun addTeam1ThreePoints(view: WinBasketScoreView, it: View) {
            // The guard allows at most 96, so 96 + 3 = 99 is the highest result and 97 to 99 stay
            // unchanged.
            if (view.team1Score > 96) {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return
            }
            view.team1Score += 3
            getBinding(view).score.text1.setText("${view.team1Score / 10}")
            getBinding(view).score.text2.setText("${view.team1Score % 10}")
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        /**
         * B队加一分
         * B队加一分
         * @param view WinBasketScoreView 当前篮球计分板视图实例
         * @param it 点击的视图对象
         */
        @SensorsDataInstrumented
        private fun incrementTeam2Score(view: WinBasketScoreView, it: View) {
            // Team B counterpart of the +1 handler; it writes text3 and text4, the second pair of
            // score digits.
            if (view.team2Score == 99) {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return
            }
            view.team2Score++
            getBinding(view).score.text3.setText("${view.team2Score / 10}")
            getBinding(view).score.text4.setText("${view.team2Score % 10}")
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        /**
         * B队加二分
         * B队加二分
         * @param view WinBasketScoreView 当前篮球计分板视图实例
         * @param it 点击的视图对象
         */
        @SensorsDataInstrumented
        private fun addTeam2TwoPoints(view: WinBasketScoreView, it: View) {
            // Same cap as team A's +2: 97 becomes 99, and 98 or 99 is left unchanged.
            if (view.team2Score > 97) {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return
            }
            view.team2Score += 2
            getBinding(view).score.text3.setText("${view.team2Score / 10}")
            getBinding(view).score.text4.setText("${view.team2Score % 10}")
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        /**
         * B队加三分
         * B队加三分
         * @param view WinBasketScoreView 当前篮球计分板视图实例
         * @param it 点击的视图对象
         */
        @SensorsDataInstrumented
        private fun addTeam2ThreePoints(view: WinBasketScoreView, it: View) {
            // Same cap as team A's +3: 96 becomes 99, and anything above is left unchanged.
            if (view.team2Score > 96) {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return
            }
            view.team2Score += 3
            getBinding(view).score.text3.setText("${view.team2Score / 10}")
            getBinding(view).score.text4.setText("${view.team2Score % 10}")
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        /**
         * A队减一分
         * A队减一分
         * @param view WinBasketScoreView 当前篮球计分板视图实例
         * @param it 点击的视图对象
         */
        @SensorsDataInstrumented
        private fun decrementTeam1Score(view: WinBasketScoreView, it: View) {
            // A floor of 0 keeps the score non-negative, so the tens and units split never sees a
            // negative value.
            if (view.team1Score == 0) {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return
            }
            view.team1Score--
            getBinding(view).score.text1.setText("${view.team1Score / 10}")
            getBinding(view).score.text2.setText("${view.team1Score % 10}")

            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        /**
         * A队减二分
         * A队减二分
         * @param view WinBasketScoreView 当前篮球计分板视图实例
         * @param it 点击的视图对象
         */
        @SensorsDataInstrumented
        private fun subtractTeam1TwoPoints(view: WinBasketScoreView, it: View) {
            // Refuses the step whenever it would go below zero: 1 stays 1, while 2 becomes 0.
            if (view.team1Score <= 1) {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return
            }
            view.team1Score -= 2
            getBinding(view).score.text1.setText("${view.team1Score / 10}")
            getBinding(view).score.text2.setText("${view.team1Score % 10}")

            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        /**
         * A队减三分
         * A队减三分
         * @param view WinBasketScoreView 当前篮球计分板视图实例
         * @param it 点击的视图对象
         */
        @SensorsDataInstrumented
        private fun subtractTeam1ThreePoints(view: WinBasketScoreView, it: View) {
            // Lets 3 reach 0 and leaves 0, 1 and 2 unchanged.
            if (view.team1Score <= 2) {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return
            }
            view.team1Score -= 3
            getBinding(view).score.text1.setText("${view.team1Score / 10}")
            getBinding(view).score.text2.setText("${view.team1Score % 10}")

            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        /**
         * B队减一分
         * B队减一分
         * @param view WinBasketScoreView 当前篮球计分板视图实例
         * @param it 点击的视图对象
         */
        @SensorsDataInstrumented
        private fun decrementTeam2Score(view: WinBasketScoreView, it: View) {
            // Team B floor at 0, same as team A.
            if (view.team2Score == 0) {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return
            }
            view.team2Score--
            getBinding(view).score.text3.setText("${view.team2Score / 10}")
            getBinding(view).score.text4.setText("${view.team2Score % 10}")

            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        /**
         * B队减二分
         * B队减二分
         * @param view WinBasketScoreView 当前篮球计分板视图实例
         * @param it 点击的视图对象
         */
        @SensorsDataInstrumented
        private fun subtractTeam2TwoPoints(view: WinBasketScoreView, it: View) {
            // Team B: 2 becomes 0, while 0 and 1 are unchanged.
            if (view.team2Score <= 1) {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return
            }
            view.team2Score -= 2
            getBinding(view).score.text3.setText("${view.team2Score / 10}")
            getBinding(view).score.text4.setText("${view.team2Score % 10}")

            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        /**
         * B队减三分
         * B队减三分
         * @param view WinBasketScoreView 当前篮球计分板视图实例
         * @param it 点击的视图对象
         */
        @SensorsDataInstrumented
        private fun subtractTeam2ThreePoints(view: WinBasketScoreView, it: View) {
            // Team B: 3 becomes 0, while 0, 1 and 2 are unchanged.
            if (view.team2Score <= 2) {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return
            }
            view.team2Score -= 3
            getBinding(view).score.text3.setText("${view.team2Score / 10}")
            getBinding(view).score.text4.setText("${view.team2Score % 10}")

            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        /**
         * A队加犯规
         * 当A队加犯规时触发
         * @param view WinBasketScoreView 当前篮球计分板视图实例
         * @param it 点击的视图对象
         */
        @SensorsDataInstrumented
        private fun incrementTeam1Fouls(view: WinBasketScoreView, it: View) {
            // Fouls use the same 0 to 99 range and two-digit split as scores, with tens in
            // team1Mistakes1 and units in team1Mistakes2.
            if (view.team1Fouls == 99) {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return
            }
            view.team1Fouls++
            getBinding(view).team1Mistakes1.setText("${view.team1Fouls / 10}")
            getBinding(view).team1Mistakes2.setText("${view.team1Fouls % 10}")

            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        /**
         * A队减犯规
         * 当A队减犯规时触发
         * @param view WinBasketScoreView 当前篮球计分板视图实例
         * @param it 点击的视图对象
         */
        @SensorsDataInstrumented
        private fun decrementTeam1Fouls(view: WinBasketScoreView, it: View) {
            // Fouls stop at 0.
            if (view.team1Fouls == 0) {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return
            }
            view.team1Fouls--
            getBinding(view).team1Mistakes1.setText("${view.team1Fouls / 10}")
            getBinding(view).team1Mistakes2.setText("${view.team1Fouls % 10}")

            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        /**
         * B队加犯规
         * 当B队加犯规时触发
         * @param view WinBasketScoreView 当前篮球计分板视图实例
         * @param it 点击的视图对象
         */
        @SensorsDataInstrumented
        private fun incrementTeam2Fouls(view: WinBasketScoreView, it: View) {
            // Team B fouls are capped at 99 like team A's.
            if (view.team2Fouls == 99) {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return
            }
            view.team2Fouls++
            getBinding(view).team2Mistakes1.setText("${view.team2Fouls / 10}")
            getBinding(view).team2Mistakes2.setText("${view.team2Fouls % 10}")

            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        /**
         * B队减犯规
         * 当B队减犯规时触发
         * @param view WinBasketScoreView 当前篮球计分板视图实例
         * @param it 点击的视图对象
         */
        @SensorsDataInstrumented
        private fun decrementTeam2Fouls(view: WinBasketScoreView, it: View) {
            // Team B fouls stop at 0.
            if (view.team2Fouls == 0) {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return
            }
            view.team2Fouls--
            getBinding(view).team2Mistakes1.setText("${view.team2Fouls / 10}")
            getBinding(view).team2Mistakes2.setText("${view.team2Fouls % 10}")

            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        /**
         * 重置按钮事件
         * 当用户点击比赛重置按钮时触发
         * @param view WinBasketScoreView 当前篮球计分板视图实例
         * @param it 点击的视图对象
         */
        @SensorsDataInstrumented
        private fun resetGame(view: WinBasketScoreView, it: View) {
            // resetScoreboard stops the clock and clears scores, fouls and names. It does not
            // touch period or textView41, so both are reset here afterwards.
            view.resetScoreboard()
            getBinding(view).textView41.setText(StringCipher.decryptString(""))
            view.period = 1

            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        /**
         * 开始计时按钮事件
         * 当用户点击开始计时按钮时触发
         * @param view WinBasketScoreView 当前篮球计分板视图实例
         * @param it 点击的视图对象
         */
        @SensorsDataInstrumented
        private fun startTimer(view: WinBasketScoreView, it: View) {
            // A second press while running returns early, so two timers never write the same digit
            // fields. timerRunning is cleared again only by resetScoreboard, resetClock and
            // onResume.
            if (view.timerRunning) {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return
            }
            // Counts down from remainingMillis in one-second steps. remainingMillis is set by
            // onResume and resetClock from minutes and seconds, and is not written while the timer
            // ticks.
            view.countDownTimer = object : CountDownTimer(view.remainingMillis, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division truncates, so one is added to round up: 1439500 ms left
                    // gives 1439 + 1 = 1440 seconds, which shows as 24:00 for a 24-minute period.
                    val secondsLeft = (millisUntilFinished / 1000).toInt() + 1
                    val mins = secondsLeft / 60
                    val secs = secondsLeft % 60
                    // 超出设定时长1秒和2秒的回调不显示
                    if(secondsLeft == getMinutes(view) * 60 + getSeconds(view) + 1 ||
                        secondsLeft == getMinutes(view) * 60 + getSeconds(view) + 2){
                        // With a 24:00 setting, ticks that round to 1441 or 1442 seconds end here
                        // without redrawing, so the display never shows a value above the set
                        // length.
                        return
                    }else {
                        // Minutes and seconds are each split into two digits, e.g. 754 seconds is
                        // 12:34 and fills the four fields with 1, 2, 3 and 4.
                        getBinding(view).time.text1.setText("${mins / 10}")
                        getBinding(view).time.text2.setText("${mins % 10}")
                        getBinding(view).time.text3.setText("${secs / 10}")
                        getBinding(view).time.text4.setText("${secs % 10}")
                    }
                }
                override fun onFinish() {
                    // Reaching zero only shows a toast; the digits keep whatever the last drawn
                    // tick put there.
                    Toast.makeText(view.context, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                }
            }.start()
            // Set after start so that the early return above blocks later presses.
            view.timerRunning = true

            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        /**
         * 下节按钮事件
         * 当用户点击进入下一节比赛按钮时触发
         * @param view WinBasketScoreView 当前篮球计分板视图实例
         * @param it 点击的视图对象
         */
        @SensorsDataInstrumented
        private fun nextPeriod(view: WinBasketScoreView, it: View) {
            // Period 4 is the last. Pressing next there shows a toast and leaves period, clock and
            // fouls as they are.
            if (view.period == 4) {
                Toast.makeText(view.context, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return
            }
            view.period++
            getBinding(view).textView41.setText("" + view.period + "")
            // resetClock restores the full period length and clears fouls, but keeps both scores
            // and names.
            view.resetClock()

            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        /**
         * 提交比分
         * 当用户点击提交比分按钮时触发
         * @param view WinBasketScoreView 当前篮球计分板视图实例
         * @param it 点击的视图对象
         */
        @SensorsDataInstrumented
        private fun submitMatch(view: WinBasketScoreView, it: View) {
            // A new view model instance is created for each submission.
            val viewModel = WinScoreViewModel()
            // Both team names must be non-blank; otherwise only a toast is shown and nothing is
            // stored.
            if (getBinding(view).team1.text.isBlank() || getBinding(view).team2.text.isBlank()) {
                Toast.makeText(view.context, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()

                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return
            }

            // Each record pairs the name currently in the field with that team's score at the
            // moment of submission.
            val info1 = TeamData(getBinding(view).team1.text.toString(), view.team1Score)
            val info2 =  TeamData(getBinding(view).team2.text.toString(), view.team2Score)
            // The timestamp is the submission time, formatted by TimeUtils.
            val time = TimeUtils.formatDateLocalized(System.currentTimeMillis())
            // The 2 is the same type value that openEditScreen passes to the edit screen, where
            // its comment marks it as the basketball page.
            val data = VsData(info1, info2, time, 2)
            Toast.makeText(view.context, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
            // The confirmation toast above is shown before this call runs, so it appears whatever
            // addFirst does with the record.
            viewModel.addFirst(view.context, data)

            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        /**
         * 编辑按钮事件
         * 当用户点击编辑按钮时触发
         * @param view WinBasketScoreView 当前篮球计分板视图实例
         * @param it 点击的视图对象
         */
        @SensorsDataInstrumented
        private fun openEditScreen(view: WinBasketScoreView, it: View) {
            // 创建跳转编辑页的Intent
            val intent = Intent(view.context, WinScoreEditActivity::class.java)

            // 创建编辑页读取数据
            intent.putExtra(StringCipher.decryptString(""), 2) // 展示为篮球比赛页面
            // viewData must already be set by setDataJson, or this lateinit read throws.
            intent.putExtra(StringCipher.decryptString(""), view.viewData) // 模板样式数据
            if(view.minutes != 0 && view.seconds != 0) {
                intent.putExtra(StringCipher.decryptString(""), view.minutes) // 分钟数数据
                intent.putExtra(StringCipher.decryptString(""), view.seconds) // 秒钟数数据
            }

            // 启动编辑页
            view.context.startActivity(intent)

            // Reported once after the edit screen has been started.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Filled only by setDataJson. loadThemeImages (run from initView) and openEditScreen read it,
     * so setDataJson has to come first, or lateinit access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewData: WinScoreViewData
    /**
     * Inflated without a parent at construction; it becomes visible only when initView adds its
     * root.
     */
    private val binding = ToolViewWinBasketScoreBinding.inflate(LayoutInflater.from(context))

    // 计时器相关
    private var countDownTimer: CountDownTimer? = null
    /**
     * The milliseconds that the next startTimer counts from; 1440000 equals 24 × 60 × 1000.
     */
    private var remainingMillis = 1440000L // 初始为24分钟
    /**
     * minutes and seconds hold the configured period length, used to rebuild remainingMillis and
     * to filter ticks, not the time left.
     */
    private var minutes = 0         // 分钟
    private var seconds = 0         // 秒数
    /**
     * Ranges from 1 to 4: nextPeriod stops at 4 and resetGame sets it back to 1.
     */
    private var period = 1          // 节数
    /**
     * Guards startTimer against creating a second timer while one is counting.
     */
    private var timerRunning = false

    private var selectedIndex = -1

    /**
     * The click handlers keep scores within 0 to 99, so they always fit two digit fields.
     */
    private var team1Score = 0
    private var team2Score = 0

    // 记录犯规次数
    private var team1Fouls = 0
    private var team2Fouls = 0

    /**
     * Delegates with a null attribute set.
     */
    constructor(context: Context) : this(context, null)

    /**
     * Both constructors end in JsonBaseView; the binding field is initialised during construction,
     * before initView runs.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    override fun initView() {
        // The binding root is attached before listeners and theme images are set up.
        addView(binding.root)
        // 设置焦点监听器来替换提示内容
        bindFocusListeners()
        // 加载图标和主题色
        loadThemeImages()
    }

    /**
     * 焦点变化事件的监听
     * 包括两个队伍名称的焦点改变，并绑定点击事件
     */
    private fun bindFocusListeners() {
        // A队焦点改变
        binding.team1.setOnFocusChangeListener { it, b ->
            onTeamAFocusChanged(
                this,
                it,
                b
            )
        }
        // B队焦点改变
        binding.team2.setOnFocusChangeListener { it, b ->
            onTeamBFocusChanged(
                this,
                it,
                b
            )
        }

        // Click listeners are bound as the last step of focus binding, so initView sets up both
        // through this one call.
        bindClickListeners()
    }

    /**
     * 加减分、加减犯规点击事件的监听
     * 以及重置、计时、下节、提交和编辑按钮
     */
    private fun bindClickListeners() {
        // 增加A队分数
        binding.team1Plus1.setOnClickListener {
            incrementTeam1Score(this, it)
        }
        // 增加A队两分
        binding.team1Plus2.setOnClickListener {
            addTeam1TwoPoints(this, it)
        }
        // 增加A队三分
        binding.team1Plus3.setOnClickListener {
            addTeam1ThreePoints(this, it)
        }
        // 增加B队分数
        binding.team2Plus1.setOnClickListener {
            incrementTeam2Score(this, it)
        }
        // 增加B队两分
        binding.team2Plus2.setOnClickListener {
            addTeam2TwoPoints(this, it)
        }
        // 增加B队三分
        binding.team2Plus3.setOnClickListener {
            addTeam2ThreePoints(this, it)
        }
        // 减少A队分数
        binding.team1Min1.setOnClickListener {
            decrementTeam1Score(this, it)
        }
        // 减少A队两分
        binding.team1Min2.setOnClickListener {
            subtractTeam1TwoPoints(this, it)
        }
        // 减少A队三分
        binding.team1Min3.setOnClickListener {
            subtractTeam1ThreePoints(this, it)
        }
        // 减少B队分数
        binding.team2Min1.setOnClickListener {
            decrementTeam2Score(this, it)
        }
        // 减少B队两分
        binding.team2Min2.setOnClickListener {
            subtractTeam2TwoPoints(this, it)
        }
        // 减少B队三分
        binding.team2Min3.setOnClickListener {
            subtractTeam2ThreePoints(this, it)
        }
        // A队犯规加1
        binding.team1Plus.setOnClickListener {
            incrementTeam1Fouls(this, it)
        }
        // A队犯规减1
        binding.team1Min.setOnClickListener {
            decrementTeam1Fouls(this, it)
        }
        // B队犯规加1
        binding.team2Plus.setOnClickListener {
            incrementTeam2Fouls(this, it)
        }
        // B队犯规减1
        binding.team2Min.setOnClickListener {
            decrementTeam2Fouls(this, it)
        }
        // 设置重置按钮的点击事件
        binding.cancel.setOnClickListener {
            // The cancel button triggers the full reset, not just a stop of the clock.
            resetGame(this, it)
        }
        // 开始计时
        binding.start.setOnClickListener {
            // Starting is the only path that creates a CountDownTimer.
            startTimer(this, it)
        }
        // 下节
        binding.next.setOnClickListener {
            nextPeriod(this, it)
        }
        // 提交数据
        binding.save.setOnClickListener {
            // Submitting does not reset the board; scores and names stay on screen.
            submitMatch(this, it)
        }
        // 编辑
        binding.edit.setOnClickListener {
            openEditScreen(this, it)
        }
    }

    /**
     * 重置篮球分数信息的方法
     * 包括时间、分数、队伍名称和犯规信息
     */
    private fun resetScoreboard() {
        // 停止并重置时间
        timerRunning = false
        // Cancelling before the digits change stops a running timer from overwriting the reset
        // time on its next tick.
        countDownTimer?.cancel()

        // The reset always restores a 24:00 setting, whatever length onResume loaded.
        minutes = 24
        seconds = 0

        // 更新显示时间
        binding.time.text1.setText("${minutes / 10}")
        binding.time.text2.setText("${minutes % 10}")
        binding.time.text3.setText("${seconds / 10}")
        binding.time.text4.setText("${seconds % 10}")

        // 重置分数
        team1Score = 0
        team2Score = 0

        // The score digit fields are filled from StringCipher rather than from the zeroed
        // counters.
        binding.score.text1.setText(StringCipher.decryptString(""))
        binding.score.text2.setText(StringCipher.decryptString(""))
        binding.score.text3.setText(StringCipher.decryptString(""))
        binding.score.text4.setText(StringCipher.decryptString(""))

        // 重置犯规次数
        team1Fouls = 0
        team2Fouls = 0
        // The foul digit fields are likewise filled from StringCipher text.
        binding.team1Mistakes1.setText(StringCipher.decryptString(""))
        binding.team1Mistakes2.setText(StringCipher.decryptString(""))
        binding.team2Mistakes1.setText(StringCipher.decryptString(""))
        binding.team2Mistakes2.setText(StringCipher.decryptString(""))

        // 重置队名为默认的显示值
        binding.team1.setText(StringCipher.decryptString(""))
        // Team names are reset as well, which resetClock does not do.
        binding.team2.setText(StringCipher.decryptString(""))
    }

    /**
     * 设置时间
     * 点击下节时将时间恢复至初始数值
     */
    private fun resetClock() {
        timerRunning = false
        // The clock stops first, so no pending tick redraws the old time after this method
        // returns.
        countDownTimer?.cancel()
        // Rebuilds the countdown from the configured length, e.g. 12:30 gives (720 + 30) × 1000 =
        // 750000 ms.
        remainingMillis = (minutes * 60 + seconds) * 1000L

        // 更新显示时间
        binding.time.text1.setText("${minutes / 10}")
        binding.time.text2.setText("${minutes % 10}")
        binding.time.text3.setText("${seconds / 10}")
        binding.time.text4.setText("${seconds % 10}")

        // 重置犯规次数
        team1Fouls = 0
        team2Fouls = 0
        // Only fouls are cleared here; scores and names carry over into the next period.
        binding.team1Mistakes1.setText(StringCipher.decryptString(""))
        binding.team1Mistakes2.setText(StringCipher.decryptString(""))
        binding.team2Mistakes1.setText(StringCipher.decryptString(""))
        binding.team2Mistakes2.setText(StringCipher.decryptString(""))
    }

    /**
     * 加载图标和背景样式的方法
     */
    private fun loadThemeImages() {
        // 编辑图标
        ImageLoader3.with(context)
            .load(viewData.editImgUrl)
            .into(binding.edit)

        // The edit and cancel icons both come from URLs held in viewData.
        ImageLoader3.with(context)
            .load(viewData.cancelImgUrl)
            .into(binding.cancel)

        // 背景
        val themeColor = Color.parseColor(viewData.themeColor)
        // Color.parseColor throws IllegalArgumentException for a themeColor it cannot parse, so an
        // invalid value stops initView at this point.
        binding.start.setBackgroundColor(themeColor)
        binding.next.setBackgroundColor(themeColor)

        // The four clock digit backgrounds and the four foul digit backgrounds share the theme
        // color; the score digits keep their layout colors.
        binding.time.img1.setBackgroundColor(themeColor)
        binding.time.img2.setBackgroundColor(themeColor)
        binding.time.img3.setBackgroundColor(themeColor)
        binding.time.img4.setBackgroundColor(themeColor)

        binding.team1Mistakes1.setBackgroundColor(themeColor)
        binding.team1Mistakes2.setBackgroundColor(themeColor)
        binding.team2Mistakes1.setBackgroundColor(themeColor)
        binding.team2Mistakes2.setBackgroundColor(themeColor)


    }


    /**
     * Style JSON is ignored; all configuration arrives through setDataJson.
     */
    override fun setViewJson(viewJson: String) {}

    override fun setDataJson(dataJson: String) {
        // Gson maps the JSON onto WinScoreViewData; each call replaces the previous value.
        viewData = Gson().fromJson(dataJson, WinScoreViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {}

    override fun onResume() {
        // 从缓存中获取minutes和seconds
        minutes = MmkvCache.getInstance(context).getInt(StringCipher.decryptString(""), 0)
        seconds = MmkvCache.getInstance(context).getInt(StringCipher.decryptString(""), 0)

        // The stored values are cleared right after being read, so only the first resume after
        // they are written uses them; later resumes fall back to 24:00.
        MmkvCache.getInstance(context).putInt(StringCipher.decryptString(""), 0)
        MmkvCache.getInstance(context).putInt(StringCipher.decryptString(""), 0)

        // 缓存中没有时间时使用默认的24分钟
        if (minutes == 0 && seconds == 0) {
            // A stored 0:00 counts as no setting and gives 24 minutes.
            minutes = 24
            seconds = 0
            remainingMillis = (minutes * 60 + seconds) * 1000L // 初始为24分钟
        } else {
            // E.g. a stored 10:30 yields (600 + 30) × 1000 = 630000 ms.
            remainingMillis = (minutes * 60 + seconds) * 1000L
        }

        // Redraws the full period length, replacing whatever a previous timer last drew.
        binding.time.text1.setText("${minutes / 10}")
        binding.time.text2.setText("${minutes % 10}")
        binding.time.text3.setText("${seconds / 10}")
        binding.time.text4.setText("${seconds % 10}")

        // 重置计时状态
        timerRunning = false
    }

    override fun saveData() {
        // Cancelling stops ticks from updating the display; remainingMillis is left unchanged.
        countDownTimer?.cancel()
    }

    override fun onRelease() {
        // Released views cancel the timer so that no further ticks or finish toast arrive.
        countDownTimer?.cancel()
    }

}
