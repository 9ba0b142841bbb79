/*
 * Drives a payout screen where the user picks one of three reward tiers (a video reward option, a
 * 150 tier and a 360 tier), and the main button's action depends on the tier held in state.
 * initData reads a JSON StepViewData from the launching intent, loads images and the background,
 * then selects the 150 tier through a programmatic click, so initView must attach the listeners
 * first; onViewInflate keeps that order. Balances come from RewardViewModel: reward flows end in
 * resetRewards, and the doublingReward observer stores the returned points, refreshes the total
 * and starts the fly animation. A separate counter, persisted through the view model, tracks
 * watched videos toward 5, or 10 once the bonus flag is set, and opens a wheel dialog when full. A
 * per-day timestamp in MmkvCache limits the default tier's video to once a day for users without
 * the new-user flag.
 */
package com.torrerix.page_step.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkAudioActivityPayoutOutsBinding
import com.torrerix.page_step.dialog.PayoutsRecordDialog
import com.torrerix.page_step.dialog.RulerDialog
import com.torrerix.page_step.dialog.WheelTurnDialog
import com.torrerix.page_step.utils.VideoUtils
import com.branevan.game.business.ad.BusinessAdLoader
import com.branevan.game.business.api.GameBusinessSdk
import unnamed.DeviceIdentifier
import unnamed.FastClickHelper
import unnamed.GameSettings
import unnamed.ImageAnimator
import unnamed.ImageLoader3
import unnamed.MmkvCache
import unnamed.RewardViewModel
import unnamed.StringCipher

class PayoutsActivity : BaseActivity<CommonSdkAudioActivityPayoutOutsBinding>() {
    /**
     * Cached balance used for the tier checks; loaded in initData, reloaded and possibly clamped
     * in updateTotalMoney, and overwritten in loadMoney.
     */
    private var money = 0f
    /**
     * Written only by showDefaultState, showMoney150State and showRedPacketState; the
     * payoutsButton handler branches on it.
     */
    private var state = 0 // 0 默认状态  1 $150 状态  2 $360 状态

    private val viewModel = RewardViewModel()
    /**
     * Default instance kept when the intent carries no extra or a blank one; otherwise replaced by
     * the parsed JSON in initData.
     */
    private var stepData = StepViewData()
    /**
     * These URLs are decrypted once, when the activity object is constructed.
     */
    private val bgUrl = StringCipher.decrypt("")
    private val redPacketImageUrl = StringCipher.decrypt("")
    private val otherRewardUrl = StringCipher.decrypt("")
    private var payoutsUrl = StringCipher.decrypt("")
    private val doneButtonUrl = StringCipher.decrypt("")
    private val workUrl = StringCipher.decrypt("")
    private val backUrl = StringCipher.decrypt("")

    private fun flyMoney(addMoney: Float) {
        // Posting to flyView runs the task from that view's message queue rather than inside the
        // observer callback.
        binding.flyView.post {
            FlyDialogTask(this).run()
        }
    }

    private fun hideGuide() {
        // Undoes startShake: stops the layout animation and hides the guide image.
        ImageAnimator.stop()
        binding.guideIv.visibility = View.GONE
    }

    private fun updateTotalMoney() {
        // Reloads the stored total so the display matches what the observer just saved.
        money = viewModel.loadTotalPoints(this)
        binding.totalMoney.text = String.format(StringCipher.decrypt(""), money.toDouble())
        // Without the daily flag, both the label and the money field are held at 149.9; for
        // example a stored 155 shows as 149.9, so the state 1 check money >= 150 fails and the
        // button takes the money150 path instead of hasEnough150.
        if (money >= 149.9 && !viewModel.isDailyFlagSet(this)) {
            money = 149.9f
            binding.totalMoney.text = String.format(StringCipher.decrypt(""), money.toDouble())
        }
    }

    private fun showRedPacketState() {
        startShake()
        // State 2 makes the payouts button run the 360 branch.
        state = 2
        GlideUtils.loadImage(payoutsUrl, binding.payoutsButton)
        binding.money360.tv.setTextColor(Color.parseColor(StringCipher.decrypt("")))
        binding.money360.textView36.setTextColor(Color.parseColor(StringCipher.decrypt("")))
        // playIv is made visible only when the balance is short; in the other branch it keeps
        // whatever visibility it already had.
        if (money >= 360) {
            binding.payoutsButton.text = StringCipher.decrypt("")
        } else {
            binding.playIv.visibility = View.VISIBLE
            binding.payoutsButton.text = StringCipher.decrypt("")
        }
        // Re-enables the random cell's top label, which showDefaultState disables.
        binding.randomMoney.topTv.isEnabled = true
        binding.randomMoney.topTv.setTextColor(Color.parseColor(StringCipher.decrypt("")))
    }

    /**
     * 重置 textView 颜色
     */
    private fun resetTextColors() {
        // Called before each tier's show method so that only the newly selected tier is recoloured
        // afterwards.
        binding.randomMoney.tv.setTextColor(Color.parseColor(StringCipher.decrypt("")))
        binding.money360.tv.setTextColor(Color.parseColor(StringCipher.decrypt("")))
        binding.money150.tv.setTextColor(Color.parseColor(StringCipher.decrypt("")))
        binding.money360.textView36.setTextColor(Color.parseColor(StringCipher.decrypt("")))
        binding.money150.textView36.setTextColor(Color.parseColor(StringCipher.decrypt("")))
    }

    /**
     * 开始抖动动画
     */
    private fun startShake() {
        ImageAnimator.start(binding.payoutsLayout)
        // Paired with hideGuide, which stops the same animation and hides the guide again.
        binding.guideIv.visibility = View.VISIBLE
    }

    private fun initData() {
        // A malformed JSON string makes Gson's fromJson throw, which is not caught here.
        intent.getStringExtra(StringCipher.decrypt(""))?.let {
            if (it.isNotBlank()) {
                val gson = Gson()
                val fromJson = gson.fromJson(it, StepViewData::class.java)
                stepData = fromJson
            }
        }

        // Uses a separate RewardViewModel instance; updateTotalMoney below reads the balance again
        // through viewModel and may clamp it.
        money = RewardViewModel().loadTotalPoints(this)

        GlideUtils.loadImage(bgUrl, binding.videoLayout)
        ImageLoader3.with(applicationContext).load(StringCipher.decrypt("")).into(binding.unLockBg)
        ImageLoader3.with(applicationContext).load(StringCipher.decrypt("")).into(binding.playIv)
        // The red packet image comes from the intent data, so it is the default instance's value
        // when no extra was passed.
        ImageLoader3.with(applicationContext).load(stepData.redPacketUrl).into(binding.redPackIv)
        ImageLoader3.with(applicationContext).load(redPacketImageUrl).into(binding.redPacket)
        ImageLoader3.with(applicationContext).load(StringCipher.decrypt("")).into(binding.guideIv)

        GlideUtils.loadImage(workUrl, binding.workLayout)
        GlideUtils.loadImage(backUrl, binding.back)


        // 若配置了 “crashUrl”，根据“crashUrl”设置背景图。若无配置 "crashUrl", 但是配置了"crashStartColor"、"crashEndColor",
        // 则使用这两个颜色作为渐变色设置背景色。
        if (!stepData.crashUrl.isNullOrBlank()) {
            // crashUrl takes priority; the gradient applies only when both colours are non-blank,
            // and Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            GlideUtils.loadImage(stepData.crashUrl ?: "", this.binding.root)
        } else if (
            !stepData.crashStartColor.isNullOrBlank()
            &&
            !stepData.crashEndColor.isNullOrBlank()
        ) {
            // 设置背景色
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    Color.parseColor(stepData.crashStartColor),
                    Color.parseColor(stepData.crashEndColor)
                )
            )
            this.binding.root.background = gradientDrawable
        }

        // The 360 and 150 top labels are removed from layout, while the random cell's textView36
        // is INVISIBLE and keeps its space.
        binding.money150.topTv.visibility = View.GONE
        binding.money360.topTv.visibility = View.GONE
        binding.randomMoney.textView36.visibility = View.INVISIBLE
        binding.money150.tv.text = StringCipher.decrypt("")
        binding.money360.tv.text = StringCipher.decrypt("")
        binding.randomMoney.tv.textSize = 15f
        binding.randomMoney.tv.text = StringCipher.decrypt("")

        updateTotalMoney()
        updateProgress()
        // Runs the money150 listener from initView, so the screen opens on the 150 tier, or on the
        // new-user state when that flag is set.
        binding.money150.root.performClick()

        // Runs after the tier is selected, so the audit branch can overwrite the button text the
        // tier just set.
        loadMoney()
    }

    private fun initView() {

        // Starts the shake before any tier is chosen; the tier show methods start it again.
        ImageAnimator.start(binding.payoutsLayout)
        FastClickHelper.shake(binding.guideIv, this)
        binding.back.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
        binding.randomMoney.root.setOnClickListener {
            // Each tier listener disables its own cell so a second tap cannot rerun the same
            // state, and re-enables the other two.
            binding.randomMoney.root.isEnabled = false
            binding.money150.root.isEnabled = true
            binding.money360.root.isEnabled = true
            resetTextColors()
            showDefaultState()
        }

        binding.money150.root.setOnClickListener {
            binding.randomMoney.root.isEnabled = true
            binding.money150.root.isEnabled = false
            binding.money360.root.isEnabled = true
            resetTextColors()
            showMoney150State()
        }

        binding.money360.root.setOnClickListener {
            binding.randomMoney.root.isEnabled = true
            binding.money150.root.isEnabled = true
            binding.money360.root.isEnabled = false
            resetTextColors()
            showRedPacketState()
        }

        binding.payoutsRuler.setOnClickListener {
            // The fast-click guard prevents a double tap from opening two dialogs.
            if (FastClickHelper.isFastClick()) return@setOnClickListener
            RulerDialog(this).show()
        }
        binding.record.setOnClickListener {
            if (FastClickHelper.isFastClick()) return@setOnClickListener
            PayoutsRecordDialog(this).show()
        }

        binding.payoutsButton.setOnClickListener {
            if (FastClickHelper.isFastClick()) return@setOnClickListener

            when (state) {
                0 -> {
                    // State 0 is blocked when the user has no new-user flag and the saved stamp
                    // equals today's: a video completed today saves the stamp, so a second tap the
                    // same day only shows the toast.
                    if (!viewModel.isNewUserFlagSet(this) && getLastShowTime() == CalendarUtil.getTimeStamp(System.currentTimeMillis())) {
                        Toast.makeText(this, StringCipher.decrypt("4pmKTGtw0GpJ9LiQGt6b8O6tXhwY2dcmR1xWV+O70VE="), Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    VideoUtils.playVideo(this, object : DefaultAdListener() {
                        override fun onComplete(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {
                            // The stamp is saved only on completion, so a dismissed video leaves
                            // the tier available; the button look is not refreshed until
                            // showDefaultState runs again.
                            viewModel.resetRewards(isDouble = false)
                            saveLastShowTime()
                        }
                    }
                        , null)
                }

                1 -> {
                    // New-user users never reach the 150 video flows; the button is restyled
                    // instead.
                    if (viewModel.isNewUserFlagSet(this)) {
                        showNewUserState()
                        return@setOnClickListener
                    }
                    // Compares against the possibly clamped money, so a clamped 149.9 takes the
                    // else branch.
                    if (money >= 150) {
                        VideoUtils.hasEnough150(this,
                            stepData, supportFragmentManager = supportFragmentManager,
                            money150ButtonUrl = payoutsUrl, object : DefaultAdListener() {
                                override fun onComplete(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {
                                }
                            })
                    } else {
                        VideoUtils.money150(this, stepData, object : DefaultAdListener() {
                            override fun onComplete(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {

                            }
                        }, null)
                    }
                }

                2 -> {
                    if (money >= 360) {
                        VideoUtils.hasEnough(
                            this,
                            stepData,
                            money360ButtonUrl = payoutsUrl,
                            supportFragmentManager = supportFragmentManager,
                            object : DefaultAdListener() {
                                override fun onComplete(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {
                                }
                            }, null
                        )
                    } else {
                        VideoUtils.money360WhenNoEnough(this, stepData, supportFragmentManager, object : DefaultAdListener() {
                            override fun onComplete(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {
                                // Called with positional arguments, unlike the other callbacks in
                                // this file, which pass isDouble = false.
                                viewModel.resetRewards(true, false, null)
                            }
                        }, null)
                    }
                }

                else -> {}
            }
        }

        binding.videoLayout.setOnClickListener {
            // This path has no fast-click guard and does not read or save the daily timestamp.
            VideoUtils.playVideo(this, object : DefaultAdListener() {
                override fun onComplete(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {
                    viewModel.resetRewards(isDouble = false)
                }
            }
                , null)
        }

        binding.toFinish.setOnClickListener {
            if (FastClickHelper.isFastClick()) return@setOnClickListener
            // Both the counting video and the wheel are reached through showWheelTurnDialog.
            showWheelTurnDialog()
        }
    }

    /**
     * 显示默认状态
     */
    private fun showDefaultState() {
        startShake()
        state = 0
        binding.playIv.visibility = View.VISIBLE
        GlideUtils.loadImage(otherRewardUrl, binding.payoutsButton)
        binding.randomMoney.tv.setTextColor(Color.parseColor(StringCipher.decrypt("")))
        binding.payoutsButton.text = StringCipher.decrypt("")
        // Repeats the listener's enabled flags so the cells stay consistent whichever caller shows
        // this state.
        binding.randomMoney.root.isEnabled = false
        binding.money150.root.isEnabled = true
        binding.money360.root.isEnabled = true
        binding.randomMoney.topTv.isEnabled = false
        binding.randomMoney.topTv.setTextColor(Color.parseColor(StringCipher.decrypt("")))
        // Already watched today: show the done image, hide the guide and stop, skipping the branch
        // below.
        if (getLastShowTime() == CalendarUtil.getTimeStamp(System.currentTimeMillis())) {
            binding.unLock.text = StringCipher.decrypt("")
            binding.payoutsButton.text = StringCipher.decrypt("")
            binding.playIv.visibility = View.INVISIBLE
            GlideUtils.loadImage(doneButtonUrl, binding.payoutsButton)
            hideGuide()
            return
        }
        // Watched on an earlier day: switch to the payouts image and hide the play icon; with a
        // stamp of 0 (never watched) the other-reward image and play icon stay.
        if (getLastShowTime() != 0L) {
            binding.payoutsButton.text = StringCipher.decrypt("")
            GlideUtils.loadImage(payoutsUrl, binding.payoutsButton)
            binding.payoutsButton.isEnabled = true
            binding.playIv.visibility = View.INVISIBLE
        }
    }

    /**
     * 显示 $150 状态
     */
    private fun showMoney150State() {
        // Returns before state is written, so state keeps its previous value; on first launch with
        // the flag set it stays 0 and the button follows the state 0 branch.
        if (viewModel.isNewUserFlagSet(this)) {
            showNewUserState()
            return
        }
        startShake()
        state = 1
        GlideUtils.loadImage(payoutsUrl, binding.payoutsButton)
        binding.money150.tv.setTextColor(Color.parseColor(StringCipher.decrypt("")))
        binding.money150.textView36.setTextColor(Color.parseColor(StringCipher.decrypt("")))
        // Same split as the 360 tier, using the possibly clamped money.
        if (money >= 150) {
            binding.payoutsButton.text = StringCipher.decrypt("")
        } else {
            binding.playIv.visibility = View.VISIBLE
            binding.payoutsButton.text = StringCipher.decrypt("")
        }
        binding.randomMoney.topTv.isEnabled = true
        binding.randomMoney.topTv.setTextColor(Color.parseColor(StringCipher.decrypt("")))
    }

    /**
     * 读取保存的日期时间戳，没有时为 0
     */
    private fun getLastShowTime(): Long {
        val mmkv = MmkvCache.getInstance(this)
        // The default of 0 marks that no video has ever been recorded, which showDefaultState
        // tests for.
        return mmkv.getLong(StringCipher.decrypt(""), 0L)
    }

    /**
     * 保存当天的日期时间戳
     */
    private fun saveLastShowTime() {
        // The saved value is compared for equality with getTimeStamp of the current time, so both
        // sides pass through the same function.
        val time = CalendarUtil.getTimeStamp(System.currentTimeMillis())
        val mmkv = MmkvCache.getInstance(this)
        mmkv.putLong(StringCipher.decrypt(""), time)
    }

    // 加载金额
    private fun loadMoney() {

        // Once the daily flag is set, this returns early and updateTotalMoney no longer clamps the
        // display.
        if (viewModel.isDailyFlagSet(this)) {
            return
        }
        // Applies only when the SDK reports GP audit and the channel name matches the decrypted
        // value.
        if (GameBusinessSdk.isGpAudit()
            && DeviceIdentifier.getChannelName(this, StringCipher.decrypt("")) == StringCipher.decrypt("")
        ) {
            // Replaces the balance with the configured amount only when it exceeds 150, persists
            // it and sets the daily flag, so this branch runs at most until the flag is stored.
            if (GameSettings.isOpen() && GameSettings.getMoney() > 150) {
                money = GameSettings.getMoney().toFloat()
                viewModel.saveTotalPoints(money, this)
                viewModel.setDailyFlag(this)
                binding.totalMoney.text = String.format(StringCipher.decrypt(""), money.toDouble())
                binding.payoutsButton.text = StringCipher.decrypt("")
                // Changes the button only when the new-user flag is also set.
                showNewUserState()
            }
        }
    }

    /**
     * 显示新用户状态
     */
    private fun showNewUserState() {
        // Guarded again because the state 1 branch and loadMoney also call this.
        if (viewModel.isNewUserFlagSet(this)) {
            binding.payoutsButton.text = StringCipher.decrypt("")
            GlideUtils.loadImage("", binding.payoutsButton)
            binding.payoutsButton.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
            binding.playIv.visibility = View.INVISIBLE
        }
    }

    /**
     * 显示转盘弹窗
     */
    private fun showWheelTurnDialog() {
        var count = viewModel.loadCount(this)
        val isBonus = viewModel.isBonusFlagSet(this)
        // The target is 5, or 10 once the bonus flag is set; a full counter opens the wheel
        // instead of another video.
        if (count == if (isBonus) 10 else 5) {
            // The wheel callback resets rewards, sets the bonus flag so the next target is 10,
            // clears the counter and redraws progress.
            WheelTurnDialog(this, stepData) {
                viewModel.resetRewards(isDouble = false)
                viewModel.setBonusFlag(this)
                viewModel.saveCount(0, this)
                updateProgress()
            }.show()
            return
        }
        VideoUtils.playVideo(this, object : BusinessAdLoader.AdListener {
            override fun onClose() {
                // Both onClose and onComplete add one to the same captured count; it is saved only
                // while it does not exceed the target, so for target 5 a count of 4 becomes 5 and
                // is stored.
                count += 1
                if (count <= if (isBonus) 10 else 5) {
                    viewModel.saveCount(count, this@PayoutsActivity)
                }
                updateProgress()
                viewModel.resetRewards(isDouble = false)
            }

            override fun onComplete(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {
                count += 1
                if (count <= if (isBonus) 10 else 5) {
                    viewModel.saveCount(count, this@PayoutsActivity)
                }
                updateProgress()
                viewModel.resetRewards(isDouble = false)
            }

            override fun onShow(ecpm: Int?) {}
        })
    }

    /**
     * 更新进度
     */
    private fun updateProgress() {
        val count = viewModel.loadCount(this)
        val isBonus = viewModel.isBonusFlagSet(this)
        binding.title.text = StringCipher.decrypt("") + (if (isBonus) 10 else 5) + StringCipher.decrypt("")
        // Progress is a fraction of the target, for example 3 of 5 gives 0.6.
        binding.progress.setProgress(count.toFloat() / (if (isBonus) 10 else 5))
        // A full counter switches the title and finish-button texts; the progress text shows
        // count/target in both branches.
        if (count == if (isBonus) 10 else 5) {
            binding.title.text = StringCipher.decrypt("")
            binding.progressTv.text = "$count/${if (isBonus) 10 else 5}"
            binding.toFinish.text = StringCipher.decrypt("")
        } else {
            binding.toFinish.text = StringCipher.decrypt("")
            binding.progressTv.text = "$count/${if (isBonus) 10 else 5}"
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The result is set after the default back handling, matching the back button's RESULT_OK.
        super.onBackPressed()
        setResult(RESULT_OK)
    }

    override fun onViewInflate() {
        viewModel.doublingReward.observe(this) {
            // Missing response parts fall back to 0; points arrive scaled by 10000, so a point of
            // 15000 stores 1.5.
            val money = it?.data?.integral?.point ?: 0f
            val optionMoney = it?.data?.integral?.optionPoint ?: 0f
            // The total is saved before addReward and updateTotalMoney so the refreshed label
            // reads the new value.
            viewModel.saveTotalPointsGated(money / 10000f, this)
            viewModel.addReward(it, this)
            updateTotalMoney()
            flyMoney(optionMoney / 10000f)
        }
        // initView must run before initData, whose performClick relies on the tier listeners.
        initView()
        initData()
    }

    /**
     * Inflates the layout binding that BaseActivity exposes as binding.
     */
    override fun inflateBinding() = CommonSdkAudioActivityPayoutOutsBinding.inflate(LayoutInflater.from(this))
}
