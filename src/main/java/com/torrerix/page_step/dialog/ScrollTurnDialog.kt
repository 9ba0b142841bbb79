/*
 * Shows a dialog that offers to raise a starting amount by watching a video ad, then pays out the
 * raised amount. Tapping the main button while state is 0 plays the ad, and the ad's callbacks
 * start two things together: a 3 second count animation and a session reward request. The
 * animation end and the reward observer each check the other's flag (animating, claimed), so
 * whichever finishes last calls showFinalState. That method adds the amount to the stored total
 * and sets state to 1. A second tap then passes currentMoney to the reward callback, while closing
 * passes only startMoney to the dismiss callback.
 */
package com.torrerix.page_step.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.lifecycle.LifecycleOwner
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkStepDialogTurnTableBinding
import com.torrerix.page_step.utils.VideoUtils
import com.branevan.game.business.ad.BusinessAdLoader
import unnamed.ClickHelper
import unnamed.ImageAnimator
import unnamed.ImageLoader3
import unnamed.RewardViewModel
import unnamed.StringCipher
import unnamed.UnitConverter

class ScrollTurnDialog(
    context: Context,
    startMoney: Float,
    activity: Activity,
    lifecycleOwner: LifecycleOwner,
    reward: (Float) -> Unit,
    stepViewData: StepViewData,
    onDismiss: (Float) -> Unit
) : BaseDialog<CommonSdkStepDialogTurnTableBinding>(context) {

    /**
     * Stays 0 until the final amount is shown, then becomes 1; the main button's click handler
     * uses it to choose between playing the ad and paying out.
     */
    private var state = 0
    /**
     * True for the 3 seconds of the count animation; while it is set, the reward observer leaves
     * showFinalState to the animation end.
     */
    private var animating = false
    // true while the session reward is requested and not yet delivered
    private var claimed = false
    private val startMoney = startMoney
    private var imageUrl = StringCipher.decryptString("")
    private var backgroundUrl = StringCipher.decryptString("")
    private val scrollHelper = RewardViewModel()
    /**
     * Target of the count animation until the reward arrives. The update lambda reads it on each
     * frame, so a reward that lands mid-animation changes the target. With startMoney 1.5 it
     * starts at 3.0.
     */
    private var currentMoney: Float = startMoney * 2
    private val lifecycleOwner1 = lifecycleOwner
    private val activity1 = activity
    private val dismissCallback1 = onDismiss
    private val stepViewData = stepViewData
    private val rewordCallback1 = reward

    private fun setupViews() {
        binding.apply {
            turnTv.textSize =
                UnitConverter.spToPx(this@ScrollTurnDialog.context, 56).toFloat()
            turnTv.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            turnTv.text =
                String.format(StringCipher.decryptString(""), startMoney)
            // Closing pays out only the starting amount, even after the raised amount has been
            // shown.
            close.setOnClickListener {
                this@ScrollTurnDialog.dismissCallback1.invoke(startMoney)
                dismiss()
            }
            turnTv.gravity = Gravity.CENTER
            ClickHelper.shake(guideIv, this@ScrollTurnDialog.context)
            ImageAnimator.animate(turnDouble)
            turnDouble.setOnClickListener {
                // Rapid repeat taps are dropped before either branch runs.
                if (ClickHelper.isFastClick()) {
                    return@setOnClickListener
                }
                if (state == 0) {
                    // Both onAdReward and onAdShow start the reward loading; onAdPrice does
                    // nothing.
                    VideoUtils.playVideo(
                        activity1,
                        object :
                            BusinessAdLoader.AdListener {

                            override fun onAdReward() {
                                startRewardLoading()
                            }

                            override fun onAdPrice(ecpm: Int?) {}

                            override fun onAdShow(
                                ecpm: Int?,
                                sameResource: Boolean?,
                                adType: Int?,
                                adPlaform: String?
                            ) {
                                startRewardLoading()
                            }
                        }
                    )
                } else {
                    // Reached only after showFinalState has set state to 1; state goes back to 0
                    // after dismiss.
                    isTurnGroup.visibility = View.GONE
                    rewordCallback1.invoke(currentMoney)
                    dismiss()
                    state = 0
                }
            }
        }
    }

    // Switches to the loading state, requests the reward and starts the counting animation
    private fun startRewardLoading() {
        // An invisible view gets no clicks, so the button cannot start another ad while loading,
        // but it keeps its place in the layout.
        binding.guideIv.visibility = View.GONE
        binding.turnDouble.visibility = View.INVISIBLE
        ImageLoader3.with(context.applicationContext).load(backgroundUrl)
            .into(binding.turnDouble)
        binding.group.visibility = View.VISIBLE
        // Set before the request so that the animation end waits for the reply unless the observer
        // has already cleared it.
        claimed = true
        scrollHelper.loadSessionReward()
        startAnimation()
    }

    private fun startAnimation() {
        animating = true
        // Each frame sets the progress bar and shows startMoney + (currentMoney - startMoney) * t.
        // With startMoney 1.0 and currentMoney 2.0, t = 0.25 shows 1.25. When the animation ends,
        // the final state is shown only if the reward has already arrived.
        startValueAnimator(updateValue = {
            //0-1
            binding.loadingProgress.setProgress(it)
            //这是ui变化
            val formatValue = startMoney + (currentMoney - startMoney) * it
            binding.turnTv.text =
                String.format(
                    StringCipher.decryptString(""),
                    formatValue.toFloat()
                )
        }, endAnimator = {
            animating = false
            if (claimed) return@startValueAnimator
            showFinalState()
        })
    }

    // Runs a 3 second linear 0..1 animation, reporting each value and calling endAnimator when it ends
    private fun startValueAnimator(updateValue: (Float) -> Unit, endAnimator: () -> Unit) {
        val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
        // With a linear interpolator over 3000 ms, the value rises evenly and reaches 1.0 at the
        // end.
        animator?.duration = 3000L
        animator?.interpolator = LinearInterpolator()
        animator?.addUpdateListener {
            val value = it.animatedValue as Float
            updateValue.invoke(value)
        }
        animator?.addListener(object : Animator.AnimatorListener {
            // Cancel does not call endAnimator, so only an animation that runs to completion can
            // lead to showFinalState.
            override fun onAnimationEnd(animation: Animator) {
                endAnimator.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        })
        animator?.start()
    }

    /**
     * Hides the loading group, brings back the button and guide, and moves the button to its
     * pay-out branch.
     */
    private fun showFinalState() {
        binding.turnTv.text =
            String.format(
                StringCipher.decryptString(""),
                currentMoney
            )
        binding.group.visibility = View.GONE
        binding.guideIv.visibility = View.VISIBLE
        binding.turnDouble.visibility = View.VISIBLE

        binding.isTurnGroup.visibility = View.VISIBLE
        state = 1
        // The shown amount is saved to the total right away, before the user taps to collect it.
        updateScrollPosition()
    }

    private fun updateScrollPosition() {
        // currentMoney already includes startMoney, so the whole final amount is added. For
        // example, a stored 10.0 plus 1.5 saves 11.5.
        val savedTotalPoints =
            scrollHelper.loadTotalPoints(context) + currentMoney
        scrollHelper.saveTotalPointsGated(savedTotalPoints, context)
    }

    override fun createBinding(): CommonSdkStepDialogTurnTableBinding {
        return CommonSdkStepDialogTurnTableBinding.inflate(
            LayoutInflater.from(context)
        )
    }

    override fun initView() {
        binding.apply {
            turnTv.setCharacterLists(
                StringCipher.decryptString(""),
                StringCipher.decryptString(""),
                StringCipher.decryptString(""),
                StringCipher.decryptString(""),
                StringCipher.decryptString(""),
                StringCipher.decryptString(""),
                StringCipher.decryptString(""),
                StringCipher.decryptString(""),
                StringCipher.decryptString(""),
                StringCipher.decryptString("")
            )
            turnTv.setAnimationDuration(10)
            turnTv.setAnimationInterpolator(AccelerateInterpolator())

            // The reward's optionPoint is divided by 10000 and added to startMoney. For example,
            // optionPoint 5000 with startMoney 1.0 gives 1.5, and a null reward or field gives
            // just startMoney.
            scrollHelper.sessionReward.observe(lifecycleOwner1) { scrollReward ->

                currentMoney =
                    (scrollReward?.data?.integral?.optionPoint
                        ?: 0f)
                currentMoney = (currentMoney / 10000)
                currentMoney += startMoney
                // Marks the reward as delivered, so an animation that is still running shows the
                // final state when it ends.
                claimed = false
                if (animating) {
                    return@observe
                }
                showFinalState()
            }
            // The observer is registered before any click can request the reward.
            // setupMemberImages runs after loadImages, so its requests for the same views are
            // issued later.
            setupViews()
            loadImages()
            setupMemberImages()
        }
    }

    private fun setupMemberImages() {
        // Only isMan 3 changes anything; 1, 2 and any other value keep the images set by
        // loadImages.
        when (stepViewData.isMan) {
            1 -> {
            }

            2 -> {
            }

            3 -> {
                ImageLoader3.with(context.applicationContext).load(StringCipher.decryptString(""))
                    .into(binding.topIv)
                GlideUtils.loadImage(StringCipher.decryptString(""), binding.layout)
                // Saved for startRewardLoading, which shows it on the button; for other isMan
                // values it keeps its initial value.
                backgroundUrl =
                    StringCipher.decryptString("")
                imageUrl =
                    StringCipher.decryptString("")
                // The button image is requested again because imageUrl was changed after
                // loadImages had already used it.
                ImageLoader3.with(context.applicationContext).load(imageUrl).into(binding.turnDouble)
                ImageLoader3.with(context.applicationContext).load(StringCipher.decryptString(""))
                    .into(binding.bottomIv)
            }
        }
    }

    /**
     * Uses imageUrl as it stands when called, which is before setupMemberImages may change it.
     */
    private fun loadImages() {
        ImageLoader3.with(context.applicationContext).load(imageUrl)
            .into(binding.turnDouble)
        ImageLoader3.with(context.applicationContext).load(StringCipher.decryptString(""))
            .into(binding.bottomIv)
        ImageLoader3.with(context.applicationContext).load(StringCipher.decryptString(""))
            .into(binding.close)
        ImageLoader3.with(context.applicationContext).load(StringCipher.decryptString(""))
            .into(binding.topIv)
        ImageLoader3.with(context.applicationContext).load(StringCipher.decryptString(""))
            .into(binding.guideIv)
        GlideUtils.loadImage(StringCipher.decryptString(""), binding.layout)
        ImageLoader3.with(context.applicationContext).load(StringCipher.decryptString(""))
            .into(binding.isTurnIv)
    }
}
