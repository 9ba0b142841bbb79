/*
 * Shows an image and a label that float up and down, and turns a tap on the image into a rewarded
 * video, shown directly or after one of two dialogs. The setters keep url, text and stepData in
 * fields, so onAttachedToWindow can reload the image and text and start the looping animation each
 * time the view is attached. Detaching clears the animator's listeners. stepData is only read when
 * the image is tapped, so it can be set before or after the click listener.
 */
package com.torrerix.page_step.view

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkStepViewFloatingBinding
import com.torrerix.page_step.dialog.CrashRedPacketDialog
import com.torrerix.page_step.dialog.LimitTimeDialog
import com.torrerix.page_step.utils.VideoUtils
import com.branevan.game.business.ad.BusinessAdLoader
import unnamed.ImageLoader3
import unnamed.StringCipher
import unnamed.UnitConverter

class FloatingImageView : FrameLayout {

    /**
     * The image source, kept so that each attach can load it again.
     */
    private var url: String = StringCipher.decryptString("")
    private var text: String = StringCipher.decryptString("")
    /**
     * The data handed to the dialogs; replaced through withStepData.
     */
    private var stepData: StepViewData = StepViewData()


    /**
     * Inflated without a parent and added in init; it must be declared above init so that it
     * exists when init runs.
     */
    private val binding: CommonSdkStepViewFloatingBinding =
        CommonSdkStepViewFloatingBinding.inflate(LayoutInflater.from(context))
    private val animator: ObjectAnimator


    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(context: Context) : this(context, null)

    init {
        // The keyframes 0, +10dp, 0, -10dp and 0 are evenly spaced, so over the 3000 ms set in
        // startAnimation each step takes 750 ms; at density 3 the peak is 30 px.
        animator = ObjectAnimator.ofFloat(
            binding.root,
            StringCipher.decryptString(""),
            0f,
            UnitConverter.dpToPx(context, 10).toFloat(),
            0f,
            -UnitConverter.dpToPx(context, 10).toFloat(),
            0f
        )
        addView(binding.root)
    }

    fun resetAnimation() {
        animator.removeAllListeners()
        binding.floatingIv.translationY = 0f
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        context.let {
            ImageLoader3.with(it.applicationContext)
                .load(url)
                .into(binding.floatingIv)
        }
        binding.floatingTv.text = text
        startAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        resetAnimation()
    }

    /**
     * The label text chooses the flow: the first of three decrypted strings it equals picks a
     * crash dialog then a video, a video alone, or a limit-time dialog then a video. If none
     * match, the tap does nothing. The context must be an Activity or the cast fails.
     * rewardCallBack runs both when the reward is earned and when the ad closes, so it can run
     * twice for one video.
     */
    fun setFloatingViewClickListener(rewardCallBack: () -> Unit) {
        binding.floatingIv.setOnClickListener {
            if (binding.floatingTv.text == StringCipher.decryptString("")) {
                // stepData is read at tap time, so the latest value from withStepData is used.
                val data = stepData
                CrashRedPacketDialog(context, data) {
                    VideoUtils.playVideo(
                        context as Activity,
                        object : BusinessAdLoader.SimpleRewardCallBack {
                            override fun onAdClose() {
                                rewardCallBack()
                            }

                            override fun onRewardEarned(
                                ecpm: Int?,
                                sameResource: Boolean?,
                                adType: Int?,
                                adPlaform: String?
                            ) {
                                rewardCallBack()
                            }

                            override fun onAdLoaded(ecpm: Int?) {}
                        }
                    )
                }.show()
            } else if (binding.floatingTv.text == StringCipher.decryptString("")) {
                VideoUtils.playVideo(
                    context as Activity,
                    object : BusinessAdLoader.SimpleRewardCallBack {
                        override fun onAdClose() {
                            rewardCallBack()
                        }

                        override fun onRewardEarned(
                            ecpm: Int?,
                            sameResource: Boolean?,
                            adType: Int?,
                            adPlaform: String?
                        ) {
                            rewardCallBack()
                        }

                        override fun onAdLoaded(ecpm: Int?) {}
                    }
                )
            } else if (binding.floatingTv.text == StringCipher.decryptString("")) {
                val data = stepData
                LimitTimeDialog(context, data) {
                    VideoUtils.playVideo(
                        context as Activity,
                        object : BusinessAdLoader.SimpleRewardCallBack {
                            override fun onAdClose() {
                                rewardCallBack()
                            }

                            override fun onRewardEarned(
                                ecpm: Int?,
                                sameResource: Boolean?,
                                adType: Int?,
                                adPlaform: String?
                            ) {
                                rewardCallBack()
                            }

                            override fun onAdLoaded(ecpm: Int?) {}
                        }
                    )
                }.show()
            }
        }
    }

    /**
     * Stored as well as shown, so it is restored on re-attach and sets which branch a tap takes.
     */
    fun setText(mText: String) {
        text = mText
        binding.floatingTv.text = text
    }

    /**
     * Loads right away through the application context, and stores the url for later attaches.
     */
    fun setUrl(mUrl: String) {

        url = mUrl
        context.let {
            ImageLoader3.with(it.applicationContext)
                .load(url)
                .into(binding.floatingIv)
        }
    }

    /**
     * Returns this so it can be chained after construction.
     */
    fun withStepData(data: StepViewData): FloatingImageView {
        stepData = data
        return this
    }

    /**
     * These settings are applied again on every attach before the animator restarts.
     */
    fun startAnimation() {
        animator.interpolator = LinearInterpolator()
        animator.duration = 3000
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.repeatMode = ObjectAnimator.RESTART
        animator.start()
    }
}
