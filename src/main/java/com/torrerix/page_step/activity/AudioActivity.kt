/*
 * Runs a listen-and-pick quiz. Each round plays one audio item and puts its name on one of four
 * answer buttons, with three other names on the rest. The screen needs a list of at least four
 * items from AudioViewModel, and audioList, currentIndex and optionViews are the state that every
 * round reads. A correct tap, or a skip that goes through playAd, moves to the next item. Hints
 * come from a timer or from playAd and pulse one icon, and the reward observer updates the points
 * display.
 */
package com.torrerix.page_step.activity

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.RoundTextView
import com.torrerix.page_step.data.ActionTypeData
import com.torrerix.page_step.data.AudioNetData
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkAuidoActivityAudioBinding
import com.torrerix.page_step.dialog.ScrollTurnDialog
import com.torrerix.page_step.utils.VideoUtils
import com.torrerix.page_step.viewmodel.AudioViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AudioPlayer
import unnamed.BasePlayer
import unnamed.ClickUtils
import unnamed.MediaItem
import unnamed.RewardViewModel
import unnamed.StepViewStyler
import unnamed.ToastHelper
import unnamed.decryptString

class AudioActivity : BaseActivity<CommonSdkAuidoActivityAudioBinding>() {
    private val TAG = AudioActivity::class.java.canonicalName

    private val iconUrl = "".decryptString()
    private val imageUrl1 = "".decryptString()
    private val imageUrl2 = "".decryptString()
    private val imageUrl3 = "".decryptString()
    private val imageUrl4 = "".decryptString()
    private val labelIconUrl = "".decryptString()
    private val labelUrl = "".decryptString()
    private val secondIconUrl = "".decryptString()
    private val imageUrl5 = "".decryptString()
    private val imageUrl6 = "".decryptString()
    private val labelUrl2 = "".decryptString()
    private val labelUrl3 = "".decryptString()

    /**
     * Built fresh for each round by playAudio and dropped by releasePlayer, so at most one player
     * exists at a time.
     */
    private var player: BasePlayer? = null

    /**
     * tipsRunning is the loop condition of the pulse loop in startTips; stopTips clears it and
     * cancels tipsJob so the loop ends.
     */
    private var tipsJob: Job? = null
    private var tipsRunning: Boolean = false
    /**
     * Delayed automatic hint for the current round; releasePlayer cancels it so an old round's
     * hint cannot fire after the round changes.
     */
    private var playAudioJob: Job? = null
    private val viewModel = AudioViewModel()
    private var stepData = StepViewData()

    /**
     * currentIndex stays -1 until the first list of four or more items arrives, then it is set to
     * 0 and only ever moves forward through nextAudio.
     */
    private var audioList: List<AudioNetData> = mutableListOf()
    private var currentIndex = -1


    private val rewardManager = RewardViewModel()

    override fun inflateBinding(): CommonSdkAuidoActivityAudioBinding {
        return CommonSdkAuidoActivityAudioBinding.inflate(LayoutInflater.from(this))
    }

    // Each answer button paired with its label view
    private var optionViews: Set<Pair<RoundTextView, TextView>> = mutableSetOf()


    /**
     * Advances only while a later item exists; with 5 items the last index is 4, so at 4 the toast
     * shows and the same round stays on screen.
     */
    private fun nextAudio() {
        if (currentIndex < audioList.size - 1) {
            currentIndex++
            showChoices()
        } else {
            ToastHelper.showToast(this, "".decryptString(), 1000L)
        }
    }

    /**
     * Example with 6 names and currentIndex 2: name 2 is removed, leaving 5; a shuffled pick of 3
     * plus the right name gives 4 shuffled labels. Four labels need at least four items, which
     * initData enforces. Items sharing a name make every button with that text count as correct.
     */
    private fun showChoices() {

        // Three random wrong names plus the right one, shuffled
        val fillTexts = audioList
            .map { it.resName }
            .toMutableList()
            .apply { removeAt(currentIndex) }
            .shuffled()
            .take(3)
            .toMutableList()
            .apply { add(audioList[currentIndex].resName) }
            .shuffled()

        // mutableSetOf keeps insertion order, so item1 to item4 take labels 0 to 3.
        optionViews.forEachIndexed { index, (roundTv, tv) ->
            roundTv.text = fillTexts[index]
        }

        playAudio()

    }


    /**
     * The coroutine starts on IO but runs on Main. The view first grows from 0 to full size over
     * 1600 ms, then pulses 0.1 to 1.2 to 1.0 over 3600 ms once every 10 s. Cancelling during delay
     * ends the loop, and the finally block shrinks the icon to 0.
     */
    private fun startTips(view: ImageView,itemIv: TextView) {
        // Any earlier hint job is cancelled here, so only the newest hint keeps pulsing.
        tipsRunning = true
        tipsJob?.cancel()
        tipsJob = lifecycleScope.launch(Dispatchers.IO) {
            // Animators have to run on the main thread
            withContext(Dispatchers.Main) {
                try {
                    val scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 0.0f, 1.0f)
                    val scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.0f, 1.0f)
                    val enterAnim = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY).apply {
                        duration = 1600L
                    }
                    enterAnim.start()

                    while (tipsRunning) {
                        val scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 0.1f, 1.2f, 1.0f)
                        val scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.1f, 1.2f, 1.0f)
                        val pulseAnim = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY).apply {
                            duration = 3600L
                        }
                        pulseAnim.start()
                        delay(10_000)
                    }
                } finally {
                    view.scaleX = 0f
                    view.scaleY = 0f
                }
            }
        }
    }

    /**
     * Returns early when no hint is active. Otherwise it shrinks all four hint icons to 0 over
     * 1600 ms, starting from each icon's current scale.
     */
    private fun stopTips() {
        if (!tipsRunning) return
        tipsRunning = false
        tipsJob?.cancel()
        lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                for (tipView in listOf(binding.hintIv1, binding.hintIv2, binding.hintIv3, binding.hintIv4)) {
                    val scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, tipView.scaleX, 0.0f)
                    val scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, tipView.scaleY, 0.0f)
                    val exitAnim = ObjectAnimator.ofPropertyValuesHolder(tipView, scaleX, scaleY).apply {
                        duration = 1600L
                    }
                    exitAnim.start()
                }
            }
        }
    }


    /**
     * Posted so flyView has a measured height. It resets alpha and offset first, so a repeated
     * call restarts the animation, then moves up by its own height while fading out over 1 s.
     */
    private fun showFlyDialog(addMoney: Float) {
        binding.flyView.post {
            binding.flyView.alpha = 1f
            binding.flyView.translationY = 0f
            binding.flyView.animate()
                .translationY(-binding.flyView.height.toFloat())
                .alpha(0f)
                .setDuration(1000L)
                .start()
        }
    }


    /**
     * Can be called when there is no player. It also cancels the pending automatic hint.
     */
    private fun releasePlayer() {
        player?.stop()
        player?.release()
        player = null
        playAudioJob?.cancel()
        playAudioJob = null
    }

    /**
     * AUDIO_TIPS finds the button whose text equals the current item's name, swaps its label image
     * and pulses the matching hint icon. The break stops at the first match. Other action types
     * are ignored.
     */
    private fun handleAction(actionTypeData: ActionTypeData) {
        when (actionTypeData) {
            ActionTypeData.AUDIO_TIPS -> {
                // Mark the right option and pulse its hint icon
                val current = audioList[currentIndex].resName
                for ((roundTv, itemIv) in optionViews) {
                    if (roundTv.text == current) {
                        GlideUtils.loadImage(secondIconUrl, itemIv)
                        when (roundTv) {
                            binding.item1 -> startTips(binding.hintIv1,itemIv)
                            binding.item2 -> startTips(binding.hintIv2,itemIv)
                            binding.item3 -> startTips(binding.hintIv3,itemIv)
                            binding.item4 -> startTips(binding.hintIv4,itemIv)
                        }
                        break
                    }
                }
            }

            ActionTypeData.AUDIO_NEXT -> {
                nextAudio()
                // The icons are reset even when nextAudio stayed on the last item.
                refreshIcons()
            }

            else -> {

            }
        }

    }

    /**
     * The observer is registered before the request. A list with fewer than four items is ignored
     * and the previous data is kept. A larger list restarts the quiz at index 0.
     */
    private fun initData() {
        viewModel.audioListLiveData.observe(this) { list ->
            list?.let {
                if (it.size >= 4) {
                    currentIndex = 0
                    audioList = it
                    showChoices()
                }

            }
        }

        // The result is posted to audioListLiveData, which the observer above handles.
        viewModel.requestSplitData(
            "".decryptString(),
            1,
            1000,
            AudioNetData::class.java,
            viewModel.audioListLiveData
        )

        GlideUtils.loadImage(imageUrl1, binding.audioBg)
        GlideUtils.loadImage(imageUrl2, binding.tipsIv)
        GlideUtils.loadImage(imageUrl3, binding.nextIv)
        GlideUtils.loadImage(imageUrl4, binding.answerBg)
        GlideUtils.loadImage(imageUrl5, binding.rhymeBg)
        GlideUtils.loadImage(stepData.redPacketUrl ?: "", binding.redPackIv)
        GlideUtils.loadImage(labelUrl2, binding.crashOut)
        GlideUtils.loadImage(imageUrl6, binding.crashOutBg)
        GlideUtils.loadImage("".decryptString(), binding.back)



        refreshIcons()

        // A blank or missing extra keeps the default StepViewData. Otherwise the parsed data
        // styles the screen and is later passed on to PayoutsActivity and ScrollTurnDialog.
        val extra = intent.getStringExtra("".decryptString()).orEmpty()
        if (extra.isNotBlank()) {
            stepData = Gson().fromJson(extra, StepViewData::class.java)
            StepViewStyler.applyStyle(stepData, binding.root)

            if (!stepData.redPacketUrl.isNullOrBlank()) {
                GlideUtils.loadImage(stepData.redPacketUrl ?: "",binding.redPackIv)
            }

        }

        binding.money.text =
            String.format("".decryptString(),
                rewardManager.loadTotalPoints(this).toDouble())
    }


    private fun initView() {
        // optionViews must be filled before showChoices or refreshIcons run; onViewInflate calls
        // initView before initData for that.
        optionViews = mutableSetOf(
            binding.item1 to binding.itemA,
            binding.item2 to binding.itemB,
            binding.item3 to binding.itemC,
            binding.item4 to binding.itemD,
        )


        binding.back.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }


        // Hints stop on any tap. A correct tap shows the marked label and moves to the next round,
        // and refreshIcons then resets every label. A wrong tap keeps its label image until the
        // next reset.
        for ((roundTv, itemIv) in optionViews) {
            roundTv.setOnClickListener {
                stopTips()
                if (roundTv.text == audioList[currentIndex].resName) {
                    GlideUtils.loadImage(secondIconUrl, itemIv)
                    nextAudio()
                    refreshIcons()
                } else {
                    GlideUtils.loadImage(labelIconUrl, itemIv)
                }
            }
        }

        // Tips and skip act only when playAd succeeds; on failure nothing happens.
        binding.tipsIv.setOnClickListener {
            playAd({}, { handleAction(ActionTypeData.AUDIO_TIPS) })
        }
        binding.nextIv.setOnClickListener {
            playAd({}, { handleAction(ActionTypeData.AUDIO_NEXT) })
        }

        // Rapid repeat taps are dropped. stepData travels to PayoutsActivity as JSON.
        binding.crashOut.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                return@setOnClickListener
            }
            val it = Intent(this, PayoutsActivity::class.java)
            it.putExtra("".decryptString(),Gson().toJson(stepData))
            startActivity(it)
        }

    }


    /**
     * Releasing first stops the previous audio and its pending hint. The new item plays as soon as
     * it is prepared, and if the round is still current after 2000 ms, its hint shows on Main.
     */
    private fun playAudio() {
        releasePlayer()
        player = AudioPlayer.Builder(this).build()
        val mediaItem = MediaItem.fromUri(audioList[currentIndex].resUrl)
        player?.setMediaItem(mediaItem)
        player?.prepare()
        player?.setPlayWhenReady(true)

        playAudioJob = lifecycleScope.launch(Dispatchers.IO) {
            delay(2000)
            withContext(Dispatchers.Main) {
                handleAction(ActionTypeData.AUDIO_TIPS)
            }
        }

    }


    /**
     * Resets the hint icon and label background of every option.
     */
    private fun refreshIcons() {
        // Each button is matched to its own hint icon and label, and all four go back to the
        // default images.
        for ((roundTv, itemIv) in optionViews) {
            when (roundTv) {
                binding.item1 -> {
                    GlideUtils.loadImage(iconUrl, binding.hintIv1)
                    GlideUtils.loadImage(labelUrl, binding.itemA)
                }

                binding.item2 -> {
                    GlideUtils.loadImage(iconUrl, binding.hintIv2)
                    GlideUtils.loadImage(labelUrl, binding.itemB)
                }

                binding.item3 -> {
                    GlideUtils.loadImage(iconUrl, binding.hintIv3)
                    GlideUtils.loadImage(labelUrl, binding.itemC)
                }

                binding.item4 -> {
                    GlideUtils.loadImage(iconUrl, binding.hintIv4)
                    GlideUtils.loadImage(labelUrl, binding.itemD)
                }
            }
        }

    }

    /**
     * Shows the stored total, but caps it when the daily flag is not set. For example, 152.3
     * stored shows 149.9 without the flag and 152.3 with it.
     */
    private fun showMoney(nowMoney: Float) {
        val startMoney = rewardManager.loadTotalPoints(this)
        binding.money.text = String.format(
            "".decryptString(),
            startMoney.toDouble()
        )
        // Shows at most 149.9 unless the daily flag is set
        if (startMoney.toDouble() >= 149.9
            && !rewardManager.isDailyFlagSet(this)
        ) {
            val text = String.format(
                "".decryptString(),
                149.9f.toDouble()
            )
            binding.money.text = text
            return
        }
    }

    /**
     * Point values arrive scaled by 10000, so a point of 15000 becomes 1.5. A doubling result
     * opens the dialog. Any other value, including null (with both amounts 0), is saved, added and
     * animated, and its action is forwarded.
     */
    private fun observeReward() {
        rewardManager.doublingReward.observe(
            this
        ) { observe ->
            // Points arrive in units of 1/10000
            val startMoney = observe?.data?.integral?.let { it.optionPoint / 10000f } ?: 0f
            val nowMoney = observe?.data?.integral?.let { it.point / 10000f }?.takeIf { it != 0f } ?: 0f

            if (observe != null
                && observe.isDoubling
            ) {
                showScrollTurnDialog(startMoney,nowMoney,observe.isShowPayoutsDialog,observe.actionTypeData)

            } else {
                rewardManager.saveTotalPointsGated(nowMoney, this)
                rewardManager.addReward(observe, this)
                showFlyDialog(startMoney)
                showMoney(nowMoney)
                // Lets a reward trigger the tips or skip that was requested.
                if (observe?.actionTypeData != null){
                    handleAction(observe.actionTypeData)
                }
            }
        }
    }

    /**
     * Both callbacks do the same thing: the fly animation, the points refresh, then the pending
     * action.
     */
    private fun showScrollTurnDialog(startMoney: Float,
                                     nowMoney: Float,
                                     isShowPayoutsDialog: Boolean,
                                     actionTypeData: ActionTypeData
    ) {
        val scrollTurnDialog = ScrollTurnDialog(this@AudioActivity, startMoney,
            this, this, {
                showFlyDialog(it)
                showMoney(nowMoney)
                handleAction(actionTypeData)
            }, stepData, {
                showFlyDialog(it)
                showMoney(nowMoney)
                handleAction(actionTypeData)
            })
        scrollTurnDialog.show()
    }

    /**
     * Adapts the VideoUtils cache listener into two callbacks, where success means the video was
     * cached.
     */
    private fun playAd(onFail: () -> Unit, onSuccess: () -> Unit) {
        VideoUtils.loadVideo(this,
            object : VideoUtils.VideoCacheListener {
                override fun onCacheSuccess() {
                    onSuccess.invoke()
                }

                override fun onError() {
                    onFail.invoke()

                }
            })
    }

    /**
     * Returns RESULT_OK, the same as the back button.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        setResult(RESULT_OK)
    }

    /**
     * Re-reads the stored points, for example after returning from PayoutsActivity.
     */
    override fun onResume() {
        super.onResume()
        binding.money.text =
            String.format("".decryptString(),
                rewardManager.loadTotalPoints(this).toDouble())
    }

    /**
     * The reward observer is set up first, then views and options, then the data load, which
     * depends on optionViews.
     */
    override fun onViewInflate() {
        observeReward()
        initView()
        initData()
    }

}
