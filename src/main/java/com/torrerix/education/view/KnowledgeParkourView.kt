/*
 * Runs a timed runner game: after a countdown, two copies of the background image and an obstacle
 * image loop in one AnimatorSet, and each time the obstacle animation reaches a dp threshold the
 * game pauses and KnowledgeParkourAnswerActivity opens. An activity-scoped
 * KnowledgeParkourViewModel drives play: its START, RESUME and STOP states restart, resume or
 * pause the animators and swap the player image between animated and still. When the view resumes,
 * the shared lastState chooses a feedback animation followed by a restart, or finishing the
 * activity. Saved progress is read from an MMKV store in initViews and written back in onRelease.
 */
package com.torrerix.education.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.activity.viewModels
import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.KnowledgeParkourAnswerActivity
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.databinding.EducationViewKnowledgeParkourBinding
import com.torrerix.education.viewmodel.KnowledgeParkourViewModel
import com.tencent.mmkv.MMKV
import unnamed.DimenUtil
import unnamed.ImageLoader3
import unnamed.MmkvCache
import unnamed.StringCipher

class KnowledgeParkourView : JsonBaseView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    companion object {
        const val STATE_WRONG = 0
        const val STATE_CORRECT = 1
        const val STATE_FINISH = 2

        // Shared by all instances; onResume acts on it once and sets it back to -1, and initViews
        // also clears it, so -1 means no answer result is pending.
        var lastState = -1
    }

    private lateinit var kv: MMKV
    /**
     * True from the moment the answer screen opens for the current obstacle pass until the
     * obstacle animation starts its next cycle, so each pass launches at most one answer screen.
     */
    private var launched: Boolean = false
    private lateinit var data: KnowledgeParkourViewData
    private val binding by lazy { EducationViewKnowledgeParkourBinding.inflate(LayoutInflater.from(context)) }
    /**
     * Scoped to the hosting activity, so this view shares the view model instance held in that
     * activity's store.
     */
    private val viewModel by activity.viewModels<KnowledgeParkourViewModel>()
    private val handler = Handler(Looper.getMainLooper())
    private var countdown = 3
    /**
     * Shows 3, 2, 1 and 0 at one-second steps; the fifth run sees -1, hides the overlay and starts
     * the game, about four seconds after the first post.
     */
    private val countdownRunnable = object : Runnable {
        override fun run() {
            binding.tickText.text = countdown.toString()
            if (countdown < 0) {
                binding.tickBox.visibility = View.GONE
                viewModel.startGame()
            } else {
                countdown--
                handler.postDelayed(this, 1000)
            }
        }
    }

    /**
     * Needs the laid-out root width, because every animation range and the relaunch check are
     * derived from it.
     */
    private fun startScrolling(width: Int) {
        binding.bg2.translationX = -width.toFloat()
        binding.ice1.translationX = -width.toFloat()

        // Shows the player as a still bitmap until the view model reports START.
        ImageLoader3.getApplicationRequest(this).clear(binding.player)
        ImageLoader3.getApplicationRequest(binding.player).asBitmap().load(data.playerMove)
            .into(binding.player)

        // bg runs from 0 to -width while bg2 runs from width to 0 over the same duration, so their
        // values always differ by exactly one width.
        val bgScrollAnimation = ObjectAnimator.ofFloat(binding.bg, StringCipher.decode(""), 0f, -width.toFloat())
        bgScrollAnimation.duration = animDuration
        bgScrollAnimation.interpolator = LinearInterpolator()
        bgScrollAnimation.repeatCount = ValueAnimator.INFINITE

        val bg2ScrollAnimation = ObjectAnimator.ofFloat(binding.bg2, StringCipher.decode(""), width.toFloat(), 0f)
        bg2ScrollAnimation.duration = animDuration
        bg2ScrollAnimation.interpolator = LinearInterpolator()
        bg2ScrollAnimation.repeatCount = ValueAnimator.INFINITE

        val platformScrollAnimation = ObjectAnimator.ofFloat(binding.ice1, StringCipher.decode(""), width.toFloat(), 0f)
        platformScrollAnimation.duration = animDuration
        platformScrollAnimation.interpolator = LinearInterpolator()
        platformScrollAnimation.repeatCount = ValueAnimator.INFINITE

        // Each cycle the value falls from width to 0. With width 1080 and a 330 px threshold
        // (110dp at density 3), the answer screen opens once the value drops to 330, and the flag
        // resets on the next cycle once the value is at least 864.
        platformScrollAnimation.addUpdateListener {
            val translationX = it.animatedValue as Float
            // This reset must come before the launched early return, otherwise launched would
            // never clear and no later obstacle could trigger.
            if (translationX >= 0.8f * width && launched) {
                launched = false
                binding.ice1.alpha = 1f
            }
            if (launched) {
                return@addUpdateListener
            }
            if (translationX <= threshold) {
                viewModel.pause()
                Intent(context, KnowledgeParkourAnswerActivity::class.java).apply {
                    // Passes the current progress (0 when the LiveData holds null), the parsed
                    // view data and a constant 0.
                    putExtra(StringCipher.decode(""), viewModel.progress.value ?: 0)
                    putExtra(StringCipher.decode(""), data)
                    putExtra(StringCipher.decode(""), 0)
                }.also(context::startActivity)
                launched = true
            }
        }

        // The three animators share duration, interpolator and infinite repeat, so they stay in
        // lockstep.
        animatorSet.playTogether(bgScrollAnimation, bg2ScrollAnimation, platformScrollAnimation)
        viewModel.state.observe(activity) {
            when (it) {
                KnowledgeParkourViewModel.GameState.START -> {
                    // Cancelling first makes START rewind to the first frame, even if the set is
                    // already running or paused.
                    animatorSet.cancel()
                    animatorSet.start()

                    ImageLoader3.getApplicationRequest(this).clear(binding.player)
                    ImageLoader3.getApplicationRequest(this).asGif().load(data.playerMove).into(binding.player)
                }

                KnowledgeParkourViewModel.GameState.RESUME -> {
                    animatorSet.resume()

                    ImageLoader3.getApplicationRequest(this).clear(binding.player)
                    ImageLoader3.getApplicationRequest(this).asGif().load(data.playerMove).into(binding.player)
                }

                KnowledgeParkourViewModel.GameState.STOP -> {
                    animatorSet.pause()

                    ImageLoader3.getApplicationRequest(this).clear(binding.player)
                    ImageLoader3.getApplicationRequest(binding.player).asBitmap().load(data.playerMove)
                        .into(binding.player)
                }

                else -> Unit
            }
        }

        // The countdown is posted only after the animators and the observer are in place.
        handler.post(countdownRunnable)
    }

    /**
     * Wrong answers make ice1 flicker and then restart; correct answers fade it once, call
     * donState and then restart; finish closes the hosting activity.
     */
    override fun onResume() {
        when (lastState) {
            STATE_WRONG -> {
                binding.ice1.let {
                    playFeedbackAnimation(it, false) {
                        viewModel.startNow()
                    }
                }
            }

            STATE_CORRECT -> {
                binding.ice1.let {
                    playFeedbackAnimation(it, true) {
                        viewModel.donState()
                        viewModel.startNow()
                    }
                }
            }

            STATE_FINISH -> {
                activity.finish()
            }
        }
        // Cleared so a later resume without a new answer result does nothing.
        lastState = -1
    }

    /**
     * setDataJson must run first, since initViews reads the lateinit data and throws if it was
     * never assigned.
     */
    override fun initView() {
        addView(binding.root)
        initViews()
    }

    override fun setDataJson(dataJson: String) {
        data = Gson().fromJson(dataJson, KnowledgeParkourViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) = Unit

    override fun setViewJson(viewJson: String) = Unit

    override fun saveData() = Unit

    /**
     * Stops the animators and any pending countdown tick, then saves the view model's result
     * string into the MMKV store.
     */
    override fun onRelease() {
        animatorSet.cancel()
        viewModel.pause()
        handler.removeCallbacks(countdownRunnable)
        viewModel.getResult { s ->
            kv.putString(StringCipher.decode(""), s)
        }
    }

    private val animatorSet = AnimatorSet()
    private val animDuration = 2500L
    private val threshold = DimenUtil.dp2px(110)

    private fun initViews() {
        lastState = -1
        kv = MmkvCache.Instance.getInstance2(context, StringCipher.decode(""))
        GlideUtils.loadPicture(
            context,
            binding.bg,
            data.gameBg
        )
        GlideUtils.loadPicture(
            context,
            binding.bg2,
            data.gameBg
        )
        GlideUtils.loadPicture(
            context,
            binding.ice1,
            data.obstacle
        )
        // Posted so startScrolling runs after layout, when measuredWidth is no longer 0.
        binding.root.post { startScrolling(binding.root.measuredWidth) }
        binding.backNav.setOnClickListener {
            activity.finish()
        }
        // Swallows clicks while the countdown overlay is shown
        binding.tickBox.setOnClickListener { }
        // Reads a whole asset file into a string with the platform default charset.
        viewModel.populateData(String(context.assets.open(StringCipher.decode("")).use { it.readBytes() }))
        // The lambda returns the saved string, or null when nothing has been stored yet.
        viewModel.retrieveState {
            kv.getString(StringCipher.decode(""), null)
        }
    }

    /**
     * 播放反馈动画
     * @param view 要应用动画的视图
     * @param isSuccess 是否成功
     */
    private fun playFeedbackAnimation(view: View, isSuccess: Boolean, onFinished: () -> Unit) {
        // Both versions last 1000 ms, so each of the failure animation's three 1-to-0 swings takes
        // about a third of a second.
        val animator = if (isSuccess) {
            ObjectAnimator.ofFloat(view, StringCipher.decode(""), 1f, 0f)
        } else {
            ObjectAnimator.ofFloat(view, StringCipher.decode(""), 1f, 0f, 1f, 0f, 1f, 0f)
        }
        animator.run {
            duration = 1000
            interpolator = LinearInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                // onAnimationEnd also fires after a cancel, so onFinished runs either way.
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    onFinished()
                }
            })
            start()
        }
    }
}
