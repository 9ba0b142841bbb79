/*
 * Runs a step-and-reward screen. On inflation it wires tap and rewarded-video handlers, subscribes
 * to RewardViewModel live data, loads a StepViewData from the arguments to theme the views, and
 * then shows or hides view groups by stepViewData.isMan. Rewards from taps, videos and dialogs go
 * to stepManager.requestReward. The doublingReward result comes back through observeViewModel,
 * which updates the money text and shows a fly or scroll dialog. A stored counter is compared with
 * a goal of 5, or 10 once the bonus flag is set, to drive the progress bar and to choose between
 * the wheel dialog and the payout flow.
 */
package com.torrerix.page_step.fragment

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.google.gson.Gson
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.activity.AudioActivity
import com.torrerix.page_step.activity.PayoutsActivity
import com.torrerix.page_step.data.StepCountData
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkStepFragmentStepBinding
import com.torrerix.page_step.dialog.PayoutsDialog
import com.torrerix.page_step.dialog.RedBagPickDialog
import com.torrerix.page_step.dialog.ScrollTurnDialog
import com.torrerix.page_step.dialog.SignInDialog
import com.torrerix.page_step.dialog.WheelTurnDialog
import com.torrerix.page_step.utils.VideoUtils
import com.torrerix.page_step.viewmodel.SignInViewmodel
import com.branevan.game.business.ad.BusinessAdLoader
import kotlin.math.abs
import unnamed.AppStateBus
import unnamed.ClickGuard
import unnamed.DeviceIdentifier
import unnamed.ImageLoader3
import unnamed.MmkvCache
import unnamed.PermissionUtils2
import unnamed.RewardViewModel
import unnamed.ShakeAnimator
import unnamed.StepSensor
import unnamed.StringCipher

class StepFragment : BaseFragment<CommonSdkStepFragmentStepBinding>() {
    var totalMoney = 0f
    var currentMoney = 0f
    /**
     * Screen configuration, replaced in initData from the arguments JSON. Click lambdas set up
     * earlier read this field only when they fire, so they see the replaced value.
     */
    var stepViewData = StepViewData()
    /**
     * Holds counts, points and flags. It is passed to PayoutsDialog, so the dialog and this
     * fragment share one instance.
     */
    val stepManager = RewardViewModel()
    private val signInViewModel = SignInViewmodel()
    /**
     * Tag for the foreground-state logs in observeViewModel.
     */
    var logTag = StringCipher.decryptString("")
    private val topImageUrl = StringCipher.decryptString("")
    private val labelText = StringCipher.decryptString("")
    private val bgImageUrl = StringCipher.decryptString("")
    private val goldImageUrl = StringCipher.decryptString("")
    private val avatarUrl = StringCipher.decryptString("")
    private val iconUrl = StringCipher.decryptString("")
    private val placeholderUrl = StringCipher.decryptString("")

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment starts. Both PayoutsActivity and AudioActivity launches use it, so their
     * results reach PayoutResultCallback.
     */
    private val payoutLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PayoutResultCallback
    )

    /**
     * Inflates the binding with no parent view from the fragment's context.
     */
    override fun createBinding(): CommonSdkStepFragmentStepBinding {
        return CommonSdkStepFragmentStepBinding.inflate(
            LayoutInflater.from(
                requireContext()
            )
        )
    }

    /**
     * Each pulse call adds its X and Y scale animators to these two lists, so references to every
     * started animator are kept.
     */
    private val leftAnimators = ArrayList<ObjectAnimator>()
    private val rightAnimators = ArrayList<ObjectAnimator>()
    /**
     * Scales the view from 0.8 up to 1.0 and back to 0.8 over 1000 ms, restarting forever. The
     * property names passed to ObjectAnimator come from cipher strings.
     */
    private fun startPulseAnimation(view: View) {
        val scaleX = ObjectAnimator.ofFloat(view, StringCipher.decryptString(""), 0.8f, 1.0f, 0.8f)
        val scaleY = ObjectAnimator.ofFloat(view, StringCipher.decryptString(""), 0.8f, 1.0f, 0.8f)
        leftAnimators.add(scaleX).also { rightAnimators.add(scaleY) }
        scaleX.run {
            duration = 1000
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
        }
        scaleY.run {
            duration = 1000
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
        }
        scaleX.start()
        scaleY.start()
    }
    /**
     * Clears the new-user flag that the newUserState observer sets to true.
     */
    override fun onDestroy() {
        super.onDestroy()
        stepManager.saveNewUserFlag(requireContext(), false)
    }

    /**
     * Refreshes the money text, progress and daily sign-in check each time the screen returns to
     * the foreground.
     */
    override fun onResume() {
        super.onResume()
        updateMoneyText(stepManager.loadTotalPoints(requireContext()))
        updateStepProgress()
        checkSignIn()
    }

    private fun showWheelTurnDialog() {
        // The goal is 5 steps of the counter without the bonus flag and 10 with it, and only an
        // exact match opens the wheel. For example, with the flag unset, a count of 5 opens the
        // wheel, while 4 or 6 goes to the payout flow.
        if (stepManager.loadCount(requireContext()) == if (!stepManager.isBonusFlagSet(requireContext())) 5 else 10) {
            WheelTurnDialog(
                requireContext(),
                stepViewData
            ) {
                // After the wheel, a reward is requested with no payout dialog. The bonus flag is
                // set so the next goal is 10, and the count is reset, so the progress then reads
                // 0/10.
                stepManager.requestReward(isShowPayoutsDialog = false)
                stepManager.setBonusFlag(requireContext())
                stepManager.saveCount(0, requireContext())
                updateStepProgress()
            }.show()
        } else {
            showPayoutDialog()
        }
    }

    /**
     * When isMan is 3, opens PayoutsActivity with the serialized stepViewData and gets its result
     * through payoutLauncher. Otherwise it shows PayoutsDialog, whose callback refreshes the
     * progress and re-checks sign-in.
     */
    fun showPayoutDialog() {
        if (stepViewData.isMan == 3) {
            val intent = Intent(requireContext(), PayoutsActivity::class.java)
            intent.putExtra(StringCipher.decryptString(""), Gson().toJson(stepViewData))
            payoutLauncher.launch(intent)
        } else {
            PayoutsDialog(
                requireContext(),
                stepViewData,
                requireActivity(),
                stepManager,
                this
            ) {
                updateStepProgress()
                checkSignIn()
            }.show()
        }
    }

    /**
     * Writes the record as JSON under the same cipher key that loadStepCount reads, so the two
     * keys must stay equal.
     */
    private fun saveStepCount(data: StepCountData) {
        val json = Gson().toJson(data)
        MmkvCache.getInstance2(requireContext()).putString(StringCipher.decryptString(""), json)
    }

    /**
     * Called only from setupByManType for isMan 3. It makes the four entry views visible before
     * loading their images and listeners.
     */
    private fun initImages() {
        // 加载所有图片
        binding.startGuess.visibility = View.VISIBLE
        binding.signIn.visibility = View.VISIBLE
        binding.crashOut.visibility = View.VISIBLE
        binding.audioRedPack.visibility = View.VISIBLE
        GlideUtils.loadBackground(goldImageUrl, binding.startGuess)
        GlideUtils.loadBackground(bgImageUrl, binding.moneyLayout)
        GlideUtils.loadBackground(labelText, binding.crashOut)
        GlideUtils.loadBackground(topImageUrl, binding.signIn)

        ImageLoader3.with(requireContext().applicationContext)
            .load(avatarUrl).into(binding.newIcon)
        ImageLoader3.with(requireContext().applicationContext)
            .load(iconUrl).into(binding.payoutsIcon)

        // The blank checks already exclude null, but stepViewData is a var property, so Kotlin
        // cannot smart-cast and the ?: "" is needed to pass a non-null String.
        binding.audioRedPack.withData(stepViewData)
        if (!stepViewData.chargeUrl.isNullOrBlank()) binding.audioRedPack.setUrlCharge(
            stepViewData.chargeUrl
                ?: ""
        )
        if (!stepViewData.unChargeUrl.isNullOrBlank()) binding.audioRedPack.setUnChargeUrl(
            stepViewData.unChargeUrl
                ?: ""
        )
        // Either reward callback from the video requests a normal reward and refreshes the
        // progress. The eCPM callback is ignored.
        ShakeAnimator.start(binding.audioRedPack, requireContext())
        binding.audioRedPack.setStartChargeListener {
            VideoUtils.playVideo(requireActivity(), object : BusinessAdLoader.VideoAdListener {
                override fun onRewarded() {
                    stepManager.requestReward()
                    updateStepProgress()
                }

                override fun onRewardedWithInfo(
                    ecpm: Int?,
                    sameResource: Boolean?,
                    adType: Int?,
                    adPlaform: String?
                ) {
                    stepManager.requestReward()
                    updateStepProgress()
                }

                override fun onEcpm(ecpm: Int?) {}
            })
        }
        // Uses payoutLauncher, so the AudioActivity result reaches PayoutResultCallback. crashOut
        // below uses plain startActivity and gets no result.
        binding.startGuess.setOnClickListener {
            val intent = Intent(requireContext(), AudioActivity::class.java)
            intent.putExtra(StringCipher.decryptString(""), Gson().toJson(stepViewData))
            payoutLauncher.launch(intent)
        }
        binding.crashOut.setOnClickListener {
            val intent = Intent(requireContext(), PayoutsActivity::class.java)
            intent.putExtra(StringCipher.decryptString(""), Gson().toJson(stepViewData))
            startActivity(intent)
        }
        // 签到按钮
        binding.signIn.setOnClickListener {
            // ClickGuard drops rapid repeat taps so the dialog is not opened twice.
            if (ClickGuard.isFastClick()) return@setOnClickListener
            showSignInDialog()
        }
    }

    /**
     * Shows count divided by goal, where the goal is 10 with the bonus flag and 5 without. For
     * example, with the flag set and a count of 4, the bar gets 0.4 and the label reads 4/10. At
     * exactly the goal, the title is replaced with a different cipher string.
     */
    private fun updateStepProgress() {
        val count = stepManager.loadCount(requireContext())
        val isBonusAwarded = stepManager.isBonusFlagSet(requireContext())
        binding.payoutsTitle.text =
            StringCipher.decryptString("") + (if (isBonusAwarded) 10 else 5) + StringCipher.decryptString("")
        binding.progress.setProgress(count.toFloat() / if (isBonusAwarded) 10 else 5)
        if (count == if (isBonusAwarded) 10 else 5) {
            binding.payoutsTitle.text = StringCipher.decryptString("")
            binding.progressTv.text = "$count/${if (isBonusAwarded) 10 else 5}"
        } else {
            binding.progressTv.text = "$count/${if (isBonusAwarded) 10 else 5}"
        }
    }

    /**
     * Runs first in onViewInflate, before initData has read the arguments. Nothing here reads
     * stepViewData directly; only the listeners do, later.
     */
    private fun initView() {
        ShakeAnimator.start(binding.redPackRecharge, requireContext())
        startPulseAnimation(binding.crashLayout)

        // 红包充值
        binding.redPackRecharge.setStartChargeListener {
            VideoUtils.playVideo(requireActivity(), object : BusinessAdLoader.VideoAdListener {
                override fun onRewarded() {
                    stepManager.requestReward()
                    updateStepProgress()
                }

                override fun onRewardedWithInfo(
                    ecpm: Int?,
                    sameResource: Boolean?,
                    adType: Int?,
                    adPlaform: String?
                ) {
                    stepManager.requestReward()
                    updateStepProgress()
                }

                override fun onEcpm(ecpm: Int?) {}
            })
        }

        // 签到按钮
        binding.signInLayout.setOnClickListener {
            if (ClickGuard.isFastClick()) return@setOnClickListener
            showSignInDialog()
        }

        // Fills the three floating coins right away. Their URLs and data are bound later in
        // initData.
        showFloatingGold()
        // 步数权限
        binding.countPermission.setOnClickListener(
            CountPermissionClickListener(this)
        )

        // The step sensor starts here only if the cipher-named permission is already granted at
        // inflation. Otherwise the permission button's listener, which holds this fragment, takes
        // over.
        if (PermissionUtils2.hasPermission(requireContext(), StringCipher.decryptString(""))) {
            initStepCount()
        }

        // 领取按钮
        binding.takeMoney.setOnClickListener {
            if (ClickGuard.isFastClick()) return@setOnClickListener
            showPayoutDialog()
        }
        // 获得提现
        binding.rewardMoney.setOnClickListener {
            if (ClickGuard.isFastClick()) return@setOnClickListener
            showPayoutDialog()
        }
        // 立即提现按钮
        binding.payoutsButton.setOnClickListener {
            if (ClickGuard.isFastClick()) return@setOnClickListener
            showWheelTurnDialog()
        }
        startPulseAnimation(binding.crashLayout)
        // Like the other video buttons, except the reward is requested with isDouble = true.
        binding.getCrash.setOnClickListener {
            if (ClickGuard.isFastClick()) return@setOnClickListener
            VideoUtils.playVideo(requireActivity(), object : BusinessAdLoader.VideoAdListener {
                override fun onRewarded() {
                    stepManager.requestReward(isDouble = true)
                    updateStepProgress()
                }

                override fun onRewardedWithInfo(
                    ecpm: Int?,
                    sameResource: Boolean?,
                    adType: Int?,
                    adPlaform: String?
                ) {
                    stepManager.requestReward(isDouble = true)
                    updateStepProgress()
                }

                override fun onEcpm(ecpm: Int?) {}
            })
        }
        // middleRedBag is visible only in the isMan 2 layout.
        binding.middleRedBag.setOnClickListener {
            RedBagPickDialog(requireContext()).show()
        }
    }

    /**
     * Both callbacks given to ScrollTurnDialog do the same work. Each shows the fly animation with
     * the value the dialog passes back, refreshes the money text, optionally opens the payout
     * flow, then refreshes the progress.
     */
    private fun showScrollTurnDialog(startMoney: Float, end: Float, isShowPayoutsDialog: Boolean) {
        ScrollTurnDialog(requireContext(),
            startMoney,
            requireActivity(),
            this,
            {
                showFlyDialog(it)
                updateMoneyText(end)
                if (isShowPayoutsDialog) {
                    showPayoutDialog()
                }
                updateStepProgress()
            },
            stepViewData,
            {
                showFlyDialog(it)
                updateMoneyText(end)
                if (isShowPayoutsDialog) {
                    showPayoutDialog()
                }
                updateStepProgress()
            }).show()
    }

    /**
     * StepSensor reports a cumulative count, and the delta is counted from a stored baseline,
     * lastStepCount. On a new day, the previous currentStepCount becomes the baseline. The also
     * block belongs to lastStepCount, so the delta is total minus baseline, and currentStepCount
     * is updated as a side effect.
     */
    fun initStepCount() {
        StepSensor.listenSteps(requireContext()) { totalStepCount ->
            val countData = loadStepCount()
            // 计算步数增量
            val delta = if (countData.currentData != CalendarUtil.getDayStart(System.currentTimeMillis())) {
                countData.lastStepCount = countData.currentStepCount
                countData.currentData = CalendarUtil.getDayStart(System.currentTimeMillis())
                totalStepCount - countData.lastStepCount.also {
                    countData.currentStepCount = totalStepCount
                }
            } else {
                // A zero baseline on the same day means this is the first reading. It becomes the
                // baseline and 0 is shown. For example, with a baseline of 1200 and a sensor value
                // of 1500, the screen shows 300.
                if (countData.lastStepCount == 0) {
                    countData.lastStepCount = totalStepCount
                    0
                } else {
                    totalStepCount - countData.lastStepCount
                }.also {
                    countData.currentStepCount = totalStepCount
                }
            }

            // Saved on every reading so the baseline survives restarts. abs keeps the display
            // non-negative if the sensor total drops below the baseline.
            saveStepCount(countData)
            binding.stepCount.text = abs(delta).toString()
        }
    }

    /**
     * Reward values arrive scaled by 10000. For example, a point value of 25000 is saved and shown
     * as 2.5. The total is saved and the reward recorded before any dialog, so updateMoneyText
     * reads the new stored total.
     */
    private fun observeViewModel() {
        stepManager.doublingReward.observe(this) { reward ->
            val optionPoint = reward?.data?.integral?.optionPoint ?: 0f
            val point = reward?.data?.integral?.point ?: 0f
            stepManager.saveTotalPointsGated(point / 10000,requireContext())
            stepManager.addReward(reward, requireContext())
            // A doubling reward animates from optionPoint to point in the scroll dialog and passes
            // on its isShowPayoutsDialog flag. Any other reward, including null, shows the fly
            // animation with optionPoint.
            if (reward != null && reward.isDoubling) {
                showScrollTurnDialog(
                    optionPoint / 10000,
                    point / 10000,
                    isShowPayoutsDialog = reward.isShowPayoutsDialog
                )
            } else {
                showFlyDialog(optionPoint / 10000)
                updateMoneyText(point / 10000)
            }
        }

        // Either a signed-in new user or a set session flag marks the new-user flag and triggers
        // loadDailyReward. onDestroy clears that flag again.
        stepManager.newUserState.observe(this) { isSignIn ->
            if ((stepViewData.isNewUser == 1 && isSignIn == true)
                || stepManager.isSessionFlagSet(requireContext())
            ) {
                stepManager.saveNewUserFlag(requireContext(), true)
                stepManager.loadDailyReward()
            }
        }

        stepManager.dailyReward.observe(this, DailyRewardObserver(this))

        // Only the switch to background matters here: for a new user it reloads the new-user
        // state, whose result the observer above handles.
        AppStateBus.foregroundState().observe(this) { isForeground ->
            Log.d(
                logTag,
                StringCipher.decryptString("") + StringCipher.decryptString(if (isForeground) "" else "")
            )
            if (!isForeground) {
                if (stepViewData.isNewUser == 1) {
                    Log.d(logTag, StringCipher.decryptString(""))
                    stepManager.loadNewUserState()
                }
            }
        }
    }

    /**
     * Posted to flyView so the runnable runs on the UI thread after pending layout passes, when
     * the view has its size.
     */
    fun showFlyDialog(addMoney: Float) {
        binding.flyView.post(
            FlyDialogRunnable(
                this,
                addMoney
            )
        )
    }

    /**
     * isMan 1 shows the middle-man image and the permission button. isMan 2 shows the red bag and
     * hides the step views. isMan 3 hides the middle-man group and loads the extra entry views.
     * Any other value leaves the layout as inflated.
     */
    private fun setupByManType() {
        when (stepViewData.isMan) {
            1 -> {
                ImageLoader3.with(requireContext().applicationContext)
                    .load(stepViewData.middleManUrl).into(binding.middleMan)
                binding.middleMan.visibility = View.VISIBLE
                binding.middleRedBag.visibility = View.GONE
                binding.countPermission.visibility = View.VISIBLE
            }

            2 -> {
                ImageLoader3.with(requireContext().applicationContext)
                    .load(StringCipher.decryptString("")).into(binding.middleRedBag)
                binding.middleMan.visibility = View.GONE
                binding.middleRedBag.visibility = View.VISIBLE
                binding.countPermission.visibility = View.INVISIBLE
                binding.permissionIcon.visibility = View.INVISIBLE
                binding.stepTv.visibility = View.INVISIBLE
                binding.stepCount.visibility = View.INVISIBLE
                binding.stepText.visibility = View.INVISIBLE
            }

            3 -> {
                hideMiddleManViews()
                initImages()
            }
        }
    }

    /**
     * The text comes from the stored total loaded here and is formatted with a cipher format
     * string. Unless the daily flag is set, any total of 149.9 or more is shown as 149.9. For
     * example, a total of 152.3 shows 149.9 with the flag unset and 152.3 with it set.
     */
    fun updateMoneyText(nowMoney: Float) {
        val total = stepManager.loadTotalPoints(requireContext())
        binding.moneyCount.text = StringCipher.decryptString("").format(total.toDouble())
        if (total >= 149.9 && !stepManager.isDailyFlagSet(requireContext())) {
            binding.moneyCount.text = StringCipher.decryptString("").format(149.9f.toDouble())
        }
    }

    /**
     * Refills the coins only once all three have been tapped and hidden.
     */
    private fun checkAllFloatingHidden() {
        if (binding.floatIcon1.visibility == View.INVISIBLE &&
            binding.floatIcon2.visibility == View.INVISIBLE &&
            binding.floatIcon3.visibility == View.INVISIBLE
        ) {
            showFloatingGold()
        }
    }

    /**
     * Both sign-in checks must be false. The day is marked before the dialog opens, so the
     * automatic dialog appears at most once per marked day even though this runs on every resume.
     */
    private fun checkSignIn() {
        if (!signInViewModel.hasSignedToday(requireContext()) &&
            !signInViewModel.isTodaySigned(requireContext())
        ) {
            signInViewModel.markSignedToday(requireContext())
            showSignInDialog()
        }
    }

    /**
     * Each call makes the three coins visible, gives them shuffled labels and sets their listeners
     * again. A tap ignores fast repeats, refreshes the progress, hides that coin, refills the set
     * if all three are gone, then requests a normal reward.
     */
    private fun showFloatingGold() {
        binding.floatIcon1.visibility = View.VISIBLE
        binding.floatIcon2.visibility = View.VISIBLE
        binding.floatIcon3.visibility = View.VISIBLE

        val list = arrayListOf(
            StringCipher.decryptString(""),
            StringCipher.decryptString(""),
            StringCipher.decryptString("")
        )
        // also returns the same list after an in-place shuffle, so shuffledList and list are one
        // object.
        val shuffledList = list.also { it.shuffle() }
        binding.floatIcon1.setText(shuffledList[0])
        binding.floatIcon2.setText(shuffledList[1])
        binding.floatIcon3.setText(shuffledList[2])

        binding.floatIcon1.setFloatingViewClickListener {
            if (ClickGuard.isFastTap()) return@setFloatingViewClickListener
            updateStepProgress()
            binding.floatIcon1.visibility = View.INVISIBLE
            checkAllFloatingHidden()
            stepManager.requestReward()
        }

        binding.floatIcon2.setFloatingViewClickListener {
            if (ClickGuard.isFastTap()) return@setFloatingViewClickListener
            updateStepProgress()
            binding.floatIcon2.visibility = View.INVISIBLE
            checkAllFloatingHidden()
            stepManager.requestReward()
        }

        binding.floatIcon3.setFloatingViewClickListener {
            if (ClickGuard.isFastTap()) return@setFloatingViewClickListener
            updateStepProgress()
            binding.floatIcon3.visibility = View.INVISIBLE
            checkAllFloatingHidden()
            stepManager.requestReward()
        }
    }

    /**
     * Used for isMan 3. INVISIBLE keeps the layout space of these views, while the two middle
     * views are GONE and free theirs.
     */
    private fun hideMiddleManViews() {
        // 隐藏所有中间人相关组件
        binding.redPackRecharge.visibility = View.INVISIBLE
        binding.getCrash.visibility = View.INVISIBLE
        binding.signInLayout.visibility = View.INVISIBLE
        binding.takeMoney.visibility = View.INVISIBLE
        binding.countPermission.visibility = View.INVISIBLE
        binding.permissionIcon.visibility = View.INVISIBLE
        binding.stepTv.visibility = View.INVISIBLE
        binding.stepCount.visibility = View.INVISIBLE
        binding.stepText.visibility = View.INVISIBLE
        binding.middleMan.visibility = View.GONE
        binding.middleRedBag.visibility = View.GONE
    }

    /**
     * The sign-in reward is requested with no payout dialog afterwards.
     */
    private fun showSignInDialog() {
        SignInDialog(requireContext(), requireActivity(), stepViewData) {
            stepManager.requestReward(isShowPayoutsDialog = false)
        }.show()
    }

    /**
     * A missing or blank entry gives a fresh record stamped with today's day start and zero
     * counts. The first sensor reading then takes the same-day path and only sets the baseline.
     */
    private fun loadStepCount(): StepCountData {
        val json = MmkvCache.getInstance2(requireContext()).getString(StringCipher.decryptString(""), "")
        return if (json.isNullOrBlank()) {
            StepCountData(CalendarUtil.getDayStart(System.currentTimeMillis()), 0, 0)
        } else {
            Gson().fromJson(json, StepCountData::class.java)
        }
    }

    /**
     * A missing or blank argument string leaves the default StepViewData in place.
     */
    private fun initData() {
        arguments?.getString(StringCipher.decryptString(""))?.let {
            if (it.isNotBlank()) stepViewData = Gson().fromJson(it, StepViewData::class.java)
        }
        stepViewData.apply {
            binding.floatIcon1.setUrl(floatingGoldUrl ?: StringCipher.decryptString(""))
            binding.floatIcon2.setUrl(floatingGoldUrl ?: StringCipher.decryptString(""))
            binding.floatIcon3.setUrl(floatingGoldUrl ?: StringCipher.decryptString(""))
            ImageLoader3.with(requireContext().applicationContext)
                .load(redPacketUrl).into(binding.redPackIcon)
            ImageLoader3.with(requireContext().applicationContext)
                .load(redPacketUrl).into(binding.crashIcon)
            ImageLoader3.with(requireContext().applicationContext)
                .load(StringCipher.decryptString("")).into(binding.newIcon)
            ImageLoader3.with(requireContext().applicationContext)
                .load(StringCipher.decryptString("")).into(binding.payoutsIcon)
            ImageLoader3.with(requireContext().applicationContext)
                .load(StringCipher.decryptString("")).into(binding.permissionIcon)
            ImageLoader3.with(requireContext().applicationContext)
                .load(StringCipher.decryptString("")).into(binding.signInIcon)
            binding.floatIcon1.withStepData(stepViewData)
            binding.floatIcon2.withStepData(stepViewData)
            binding.floatIcon3.withStepData(stepViewData)
            binding.redPackRecharge.bindData(stepViewData)
            if (!chargeUrl.isNullOrBlank()) binding.redPackRecharge.setUrlCharge(chargeUrl ?: "")
            if (!unChargeUrl.isNullOrBlank()) binding.redPackRecharge.setUnChargeUrl(unChargeUrl ?: "")
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
            // themeColor must hold a valid color string.
            binding.getCrash.setBackgroundColor(Color.parseColor(themeColor))
            binding.takeMoney.setBackgroundColor(Color.parseColor(themeColor))
            binding.rewardMoney.setBackgroundColor(Color.parseColor(themeColor))
            binding.payoutsButton.setBackgroundColor(Color.parseColor(themeColor))

            // A background image URL takes precedence over the gradient. The gradient is built
            // only when both colors are present, and otherwise the background is left unchanged.
            if (bgImgUrl.isNotBlank()) {
                GlideUtils.loadBackground(
                    bgImgUrl,
                    binding.root
                )
            } else if (bgColorStart.isNotBlank() && bgColorEnd.isNotBlank()) {
                binding.root.background = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(
                        Color.parseColor(bgColorStart),
                        Color.parseColor(bgColorEnd)
                    )
                )
            }
            // Refreshes the progress and money now that the configuration is loaded. The device id
            // label is a cipher prefix plus DeviceIdentifier's value.
            updateStepProgress()
            updateMoneyText(0f)
            binding.deviceId.text = StringCipher.decryptString("") + DeviceIdentifier.getDeviceId(requireContext())
        }
    }

    /**
     * setupByManType must run after initData because it branches on the isMan value loaded there.
     * The observers are registered before that, with this fragment as lifecycle owner.
     */
    override fun onViewInflate() {
        initView()
        observeViewModel()
        initData()
        setupByManType()
    }

}
