/*
 * Shows a bottom-anchored payout dialog where the user picks one of three withdrawal options, sees
 * a point balance converted to a capped amount, and tracks progress toward a count of watched
 * reward videos. initView observes the view model's doublingReward data, attaches click listeners,
 * then loadContent loads images, reads the balance and fires simulated clicks so money150 ends up
 * selected. Each option's listener disables its own root to mark the selection, resets text colors
 * and runs refreshState, showStateOne or showStateTwo, which set step to 0, 1 or 2. onSpinClicked
 * either opens WheelTurnDialog once the video count reaches its target or plays a video ad that
 * raises the stored count. A day stamp kept in MmkvCache decides what the random option shows.
 */
package com.torrerix.page_step.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.data.RewardData
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkStepDialogPayoutsBinding
import com.torrerix.page_step.utils.VideoUtils
import com.branevan.game.business.ad.BusinessAdLoader

import unnamed.ClickGuard
import unnamed.ImageAnimator
import unnamed.ImageLoader3
import unnamed.MmkvCache
import unnamed.RewardViewModel
import unnamed.StringCipher

//提现弹窗
class PayoutsDialog(
    context: Context,
    private val stepData: StepViewData,
    val activity: Activity,
    val viewModel: RewardViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val onDismiss: () -> Unit
) : BaseDialog<CommonSdkStepDialogPayoutsBinding>(context) {
    /**
     * Balance read from loadTotalPoints in loadContent and capped at 149.9; showStateOne and
     * showStateTwo compare it against 150 and 360.
     */
    private var price = 0f
    /**
     * Selected option index: 0 for randomMoney, 1 for money150, 2 for money360, written by the
     * three state methods.
     */
    private var step = 0

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * The observer runs again on each new doublingReward value while lifecycleOwner is at least
     * started, so the total text can change after the dialog opens.
     */
    override fun initView() {
        viewModel.doublingReward.observe(lifecycleOwner, Observer<RewardData?> { data ->
            val totalVal = (data?.data?.integral?.point ?: 0f) / 10000
            // This local shadows the price field, so the observer only updates the text and never
            // the value the state methods compare against.
            var price = totalVal
            getBinding().totalMoney.setText(String.format(StringCipher.decryptString(""), price.toDouble()))
            // The displayed amount is capped at 149.9
            if (price.toDouble() >= 149.9) {
                // Example: 150.0 is at or above 149.9, so 149.9 is shown instead.
                price = 149.9f
                getBinding().totalMoney.setText(String.format(StringCipher.decryptString(""), price.toDouble()))
            }
        })
        // Listeners must be attached before loadContent, because loadContent triggers performClick
        // on the option roots.
        initClickListeners()
        loadContent()
    }

    /**
     * Shows watched-video progress: the bar gets count divided by the target, for example 3 of 5
     * gives 0.6, and when the count equals the target the title and finish button switch to their
     * completed texts.
     */
    fun updateProgress() {
        val progress = viewModel.loadCount(context)
        val useMillionStrategy = viewModel.isBonusFlagSet(context)
        // Ten videos are required once the bonus flag is set, five otherwise
        val required = if (useMillionStrategy) 10 else 5
        getBinding().title.setText(StringCipher.decryptString("") +
                (if (useMillionStrategy) 10 else 5) +
                StringCipher.decryptString(""))
        // Float division; the target is 5 or 10, never zero.
        val raw = progress.toFloat() / required
        getBinding().progress.setProgress(raw)
        // Only exact equality counts as done; the ad callback stops saving once the count passes
        // the target, so the stored value does not exceed it.
        if (progress == required) {
            getBinding().title.setText(StringCipher.decryptString(""))
            getBinding().progressTv.setText("$progress/" + (if (useMillionStrategy) 10 else 5))
            getBinding().toFinish.setText(StringCipher.decryptString(""))
        } else {
            getBinding().toFinish.setText(StringCipher.decryptString(""))
            getBinding().progressTv.setText("$progress/" + (if (useMillionStrategy) 10 else 5))
        }
    }

    /**
     * Returns the stored start-of-day timestamp, or 0 when none was written, which refreshState
     * treats as never unlocked.
     */
    fun getSavedDay(): Long {
        return MmkvCache.getInstance2(context).getLong(StringCipher.decryptString(""), 0L)
    }

    private fun loadContent() {
        price = RewardViewModel().loadTotalPoints(context)
        val bg = StringCipher.decryptString("")
        // Background image goes into videoLayout; the other images are loaded with separate
        // ImageLoader3 builders bound to the application context.
        GlideUtils.loadBackground(bg, getBinding().videoLayout)
        val imageLoader = ImageLoader3.with(context.applicationContext)
        imageLoader.load(StringCipher.decryptString("")).into(getBinding().unLockBg)
        val imageLoader1 = ImageLoader3.with(context.applicationContext)
        imageLoader1.load(StringCipher.decryptString("")).into(getBinding().playIv)
        val imageLoader2 = ImageLoader3.with(context.applicationContext)
        // The same red packet URL from stepData is shown in two views.
        imageLoader2.load(stepData.redPacketUrl).into(getBinding().redPackIv)
        val imageLoader3 = ImageLoader3.with(context.applicationContext)
        imageLoader3.load(stepData.redPacketUrl).into(getBinding().redPacket)
        val imageLoader4 = ImageLoader3.with(context.applicationContext)
        imageLoader4.load(StringCipher.decryptString("")).into(getBinding().close)
        val imageLoader5 = ImageLoader3.with(context.applicationContext)
        imageLoader5.load(StringCipher.decryptString("")).into(getBinding().guideIv)
        // The fixed options hide their top label entirely, while the random option keeps its
        // label's space by using INVISIBLE.
        getBinding().money150.topTv.visibility = View.GONE
        getBinding().money360.topTv.visibility = View.GONE
        getBinding().randomMoney.textView36.visibility = View.INVISIBLE
        getBinding().money150.tv.setText(StringCipher.decryptString(""))
        getBinding().money360.tv.setText(StringCipher.decryptString(""))
        getBinding().randomMoney.tv.textSize = 15f
        getBinding().randomMoney.tv.setText(StringCipher.decryptString(""))
        // This value from the dialog's own view model is the one kept and capped, the same way as
        // in the observer.
        price = viewModel.loadTotalPoints(context)
        getBinding().totalMoney.setText(String.format(StringCipher.decryptString(""), price.toDouble()))
        if (price.toDouble() >= 149.9) {
            price = 149.9f
            getBinding().totalMoney.setText(String.format(StringCipher.decryptString(""), price.toDouble()))
        }
        updateProgress()
        // Clicking randomMoney first applies the day-stamp state once; the money150 click then
        // runs showStateOne, making money150 the initial selection with step 1.
        getBinding().randomMoney.root.performClick()
        getBinding().money150.root.performClick()
    }

    private fun initClickListeners() {
        ImageAnimator.startAnimation(getBinding().payoutsLayout)
        ClickGuard.shake(getBinding().guideIv, context)

        // The callback runs before the dialog is dismissed.
        getBinding().close.setOnClickListener {
            onDismiss.invoke()
            dismiss()
        }

        // A disabled root marks the selected option and ignores repeat clicks; each listener
        // enables the other two roots.
        getBinding().randomMoney.root.setOnClickListener {
            getBinding().randomMoney.root.isEnabled = false
            getBinding().money150.root.isEnabled = true
            getBinding().money360.root.isEnabled = true
            applyTextColors()
            refreshState()
        }

        getBinding().money150.root.setOnClickListener {
            getBinding().randomMoney.root.isEnabled = true
            getBinding().money150.root.isEnabled = false
            getBinding().money360.root.isEnabled = true
            applyTextColors()
            showStateOne()
        }

        getBinding().money360.root.setOnClickListener {
            getBinding().randomMoney.root.isEnabled = true
            getBinding().money150.root.isEnabled = true
            getBinding().money360.root.isEnabled = false
            applyTextColors()
            showStateTwo()
        }

        getBinding().payoutsRuler.setOnClickListener {
            // Fast-click guard keeps repeated taps from stacking several dialogs.
            if (ClickGuard.isFastClick()) return@setOnClickListener
            RulerDialog(context).show()
        }

        getBinding().record.setOnClickListener {
            if (ClickGuard.isFastClick()) return@setOnClickListener
            PayoutsRecordDialog(context).show()
        }

        // The payout button and video area are handled by listener objects that receive this
        // dialog.
        getBinding().payoutsButton.setOnClickListener(PayoutsButtonClickListener(this))

        getBinding().videoLayout.setOnClickListener(VideoLayoutClickListener(this))

        getBinding().toFinish.setOnClickListener {
            if (ClickGuard.isFastClick()) return@setOnClickListener
            onSpinClicked()
        }
    }

    /**
     * Sets up the random option: base button and text styling, then the saved day picks the
     * variant. Same day gives unlocked texts and stops the guide animation; an earlier nonzero day
     * enables the button and hides playIv; 0 leaves the base state with playIv shown.
     */
    private fun refreshState() {
        resetViews()
        step = 0
        getBinding().playIv.visibility = View.VISIBLE
        getBinding().payoutsButton.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
        getBinding().randomMoney.tv.setTextColor(Color.parseColor(StringCipher.decryptString("")))
        getBinding().payoutsButton.setText(StringCipher.decryptString(""))
        getBinding().randomMoney.root.isEnabled = false
        getBinding().money150.root.isEnabled = true
        getBinding().money360.root.isEnabled = true
        getBinding().randomMoney.topTv.isEnabled = false
        getBinding().randomMoney.topTv.setTextColor(Color.parseColor(StringCipher.decryptString("")))
        val savedDay = getSavedDay()
        // Both this value and writeTodayDate use getDayStart, so the two match only when the stamp
        // was written on the current day.
        val currentDay = CalendarUtil.getDayStart(System.currentTimeMillis())
        if (savedDay == currentDay) {
            getBinding().unLock.setText(StringCipher.decryptString(""))
            getBinding().payoutsButton.setText(StringCipher.decryptString(""))
            getBinding().payoutsButton.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
            hideIcon()
        } else if (savedDay != 0L) {
            getBinding().payoutsButton.setText(StringCipher.decryptString(""))
            getBinding().payoutsButton.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
            getBinding().payoutsButton.isEnabled = true
            getBinding().playIv.visibility = View.INVISIBLE
        }
    }

    /**
     * Restarts the layout animation and shows the guide again, undoing hideIcon.
     */
    private fun resetViews() {
        ImageAnimator.startAnimation(getBinding().payoutsLayout)
        getBinding().guideIv.visibility = View.VISIBLE
    }

    /**
     * Money150 state: a balance of at least 150 gets one button text, a lower one shows playIv
     * with another text; randomMoney's top label is re-enabled.
     */
    private fun showStateOne() {
        resetViews()
        step = 1
        getBinding().payoutsButton.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
        getBinding().money150.tv.setTextColor(Color.parseColor(StringCipher.decryptString("")))
        getBinding().money150.textView36.setTextColor(Color.parseColor(StringCipher.decryptString("")))
        if (price >= 150) {
            getBinding().payoutsButton.setText(StringCipher.decryptString(""))
        } else {
            getBinding().playIv.visibility = View.VISIBLE
            getBinding().payoutsButton.setText(StringCipher.decryptString(""))
        }
        getBinding().randomMoney.topTv.isEnabled = true
        getBinding().randomMoney.topTv.setTextColor(Color.parseColor(StringCipher.decryptString("")))
    }

    /**
     * Same as showStateOne but with a 360 threshold for money360.
     */
    private fun showStateTwo() {
        resetViews()
        step = 2
        getBinding().payoutsButton.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
        getBinding().money360.tv.setTextColor(Color.parseColor(StringCipher.decryptString("")))
        getBinding().money360.textView36.setTextColor(Color.parseColor(StringCipher.decryptString("")))
        if (price >= 360) {
            getBinding().payoutsButton.setText(StringCipher.decryptString(""))
        } else {
            getBinding().playIv.visibility = View.VISIBLE
            getBinding().payoutsButton.setText(StringCipher.decryptString(""))
        }
        getBinding().randomMoney.topTv.isEnabled = true
        getBinding().randomMoney.topTv.setTextColor(Color.parseColor(StringCipher.decryptString("")))
    }

    /**
     * Resets every option's text colors so the following state method only has to color the
     * selected one.
     */
    private fun applyTextColors() {
        getBinding().randomMoney.tv.setTextColor(Color.parseColor(StringCipher.decryptString("")))
        getBinding().money360.tv.setTextColor(Color.parseColor(StringCipher.decryptString("")))
        getBinding().money150.tv.setTextColor(Color.parseColor(StringCipher.decryptString("")))
        getBinding().money360.textView36.setTextColor(Color.parseColor(StringCipher.decryptString("")))
        getBinding().money150.textView36.setTextColor(Color.parseColor(StringCipher.decryptString("")))
    }

    /**
     * Must write the same MmkvCache key that getSavedDay reads.
     */
    fun writeTodayDate() {
        val today = CalendarUtil.getDayStart(System.currentTimeMillis())
        MmkvCache.getInstance2(context).putLong(StringCipher.decryptString(""), today)
    }

    /**
     * The target is 10 videos with the bonus flag set and 5 without; reaching it opens the wheel,
     * otherwise a video ad is played.
     */
    private fun onSpinClicked() {
        var have = viewModel.loadCount(context)
        val isBonus = viewModel.isBonusFlagSet(context)
        if (have == (if (isBonus) 10 else 5)) {
            val wheelTurnDialog = WheelTurnDialog(
                context,
                stepData
            ) {
                viewModel.requestReward(isDouble = false)
                viewModel.setBonusFlag(context)
                viewModel.saveCount(1, context)
                updateProgress()
            }
            wheelTurnDialog.show()
            return
        }
        VideoUtils.playVideo(activity, object : BusinessAdLoader.AdListener {
            // Refreshes progress when the ad closes, even if onAdShown never fired.
            override fun onAdClosed() {
                updateProgress()
            }

            override fun onAdShown(
                ecpm: Int?,
                sameResource: Boolean?,
                adType: Int?,
                adPlaform: String?
            ) {
                // Example: have 4 with target 5 saves 5; a further call for the same listener
                // makes 6, which is not saved, though progress is refreshed and a reward is still
                // requested.
                if (++have <= (if (isBonus) 10 else 5)) {
                    viewModel.saveCount(have, context)
                }
                updateProgress()
                viewModel.requestReward(isDouble = false)
            }

            override fun onAdLoaded(ecpm: Int?) {
            }
        })
    }

    /**
     * Stops the shared ImageAnimator and hides the guide; resetViews brings it back.
     */
    private fun hideIcon() {
        ImageAnimator.stopAnimation()
        getBinding().guideIv.visibility = View.GONE
    }

    override fun createBinding(): CommonSdkStepDialogPayoutsBinding {
        // Inflated without a parent view.
        return CommonSdkStepDialogPayoutsBinding.inflate(LayoutInflater.from(context))
    }
}
