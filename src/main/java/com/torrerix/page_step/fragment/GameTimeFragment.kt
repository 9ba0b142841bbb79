/*
 * Tracks how long this screen stays open and lets the user claim five red-packet reward tiers at
 * 5, 15, 30, 60 and 120 minutes. Elapsed seconds, bar progress and claimed flags are kept in
 * MmkvCache under keys that end in CalendarUtil.dayKey of the current time. onViewInflate sets up
 * the click handlers, then initData restores the stored state and starts a coroutine that ticks
 * once a second. Each tick advances the counter and the bar, saves both and redraws the tier
 * images. A claim sets a flag in rewardStatus, saves the map as JSON and asks RewardViewModel for
 * a reward, and doublingReward results are passed on to RewardLiveDataHolder.
 */
package com.torrerix.page_step.fragment

import android.graphics.Color
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.CalendarUtil
import com.torrerix.page_step.data.GameTimeViewData
import com.torrerix.page_step.data.RedPacketHourType
import com.torrerix.page_step.databinding.CommonSdkFragmentGameTimeBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ImageLoader3
import unnamed.MmkvCache
import unnamed.RewardLiveDataHolder
import unnamed.RewardViewModel
import unnamed.StringCipher
import unnamed.ToastHelper

class GameTimeFragment : BaseFragment<CommonSdkFragmentGameTimeBinding>() {

    /**
     * Seconds counted by the ticking coroutine. It is seeded from storage in initData and written
     * back after every tick, so the reward checks read it through getSavedElapsed rather than this
     * field.
     */
    private var elapsedSeconds = 0

    /**
     * Handle to the coroutine that startProgress launches, kept so onDestroy can cancel it.
     */
    private var progressJob: Job? = null

    /**
     * Bar fill from 0 to 1. startProgress advances it and it is stored apart from elapsedSeconds,
     * so the bar comes back from its own saved value and is not recomputed from elapsed time.
     */
    private var progress = 0f
    private var viewModel = RewardViewModel()

    /**
     * Writes progress under a fixed prefix plus the current dayKey, so when the dayKey changes
     * loadProgress finds nothing and returns the 0.0f default.
     */
    private fun saveProgress() {
        val dayKey = CalendarUtil.dayKey(System.currentTimeMillis())
        MmkvCache.getInstance(requireContext()).putFloat(StringCipher.decryptString("") + dayKey, progress)
    }

    private fun loadProgress(): Float {
        val dayKey = CalendarUtil.dayKey(System.currentTimeMillis())
        return MmkvCache.getInstance(requireContext()).getFloat(StringCipher.decryptString("") + dayKey, 0.0f)
    }

    /**
     * Claimed flag for each tier, all false until getTimeMap replaces the whole map with the
     * stored JSON. A tier missing from that JSON is skipped by the forEach loops, and the click
     * handlers treat it as unclaimed.
     */
    private var rewardStatus = mutableMapOf(
        RedPacketHourType.MINUTE_5 to false,
        RedPacketHourType.MINUTE_15 to false,
        RedPacketHourType.MINUTE_30 to false,
        RedPacketHourType.HOUR_1 to false,
        RedPacketHourType.HOUR_2 to false
    )
    /**
     * Image URLs and theme colour for the screen. It stays the default GameTimeViewData() unless
     * the arguments carry JSON.
     */
    private var viewData = GameTimeViewData()


    /**
     * Redraws the five tier buttons from the stored elapsed seconds. A tier whose threshold is
     * reached shows the claimed or the claimable image and is disabled once claimed. A tier not
     * yet reached shows the locked image and keeps its enabled state. For example, with 1000
     * stored seconds the 5 and 15 minute tiers (300 and 900 s) are reached and the 30 minute tier
     * (1800 s) is not.
     */
    private fun updateRewardImages() {
        val elapsed = getSavedElapsed()
        rewardStatus.forEach { (type, isClaimed) ->
            when (type) {
                RedPacketHourType.MINUTE_5 -> {
                    if (elapsed >= 5 * 60) {
                        binding.min5.isEnabled = !isClaimed
                        ImageLoader3.with(requireContext().applicationContext).load(if (isClaimed) viewData.haveRewardUrl else viewData.rewardUrl).into(binding.min5)
                    } else {
                        ImageLoader3.with(requireContext().applicationContext).load(viewData.unRewardUrl).into(binding.min5)
                    }
                }

                RedPacketHourType.MINUTE_15 -> {
                    if (elapsed >= 15 * 60) {
                        binding.min15.isEnabled = !isClaimed
                        ImageLoader3.with(requireContext().applicationContext).load(if (isClaimed) viewData.haveRewardUrl else viewData.rewardUrl).into(binding.min15)
                    } else {
                        ImageLoader3.with(requireContext().applicationContext).load(viewData.unRewardUrl).into(binding.min15)
                    }
                }

                RedPacketHourType.MINUTE_30 -> {
                    if (elapsed >= 30 * 60) {
                        binding.min30.isEnabled = !isClaimed
                        ImageLoader3.with(requireContext().applicationContext).load(if (isClaimed) viewData.haveRewardUrl else viewData.rewardUrl).into(binding.min30)
                    } else {
                        ImageLoader3.with(requireContext().applicationContext).load(viewData.unRewardUrl).into(binding.min30)
                    }
                }

                RedPacketHourType.HOUR_1 -> {
                    if (elapsed >= 60 * 60) {
                        binding.hour1.isEnabled = !isClaimed
                        ImageLoader3.with(requireContext().applicationContext).load(if (isClaimed) viewData.haveRewardUrl else viewData.rewardUrl).into(binding.hour1)
                    } else {
                        ImageLoader3.with(requireContext().applicationContext).load(viewData.unRewardUrl).into(binding.hour1)
                    }
                }

                RedPacketHourType.HOUR_2 -> {
                    if (elapsed >= 120 * 60) {
                        binding.hour2.isEnabled = !isClaimed
                        ImageLoader3.with(requireContext().applicationContext).load(if (isClaimed) viewData.haveRewardUrl else viewData.rewardUrl).into(binding.hour2)
                    } else {
                        ImageLoader3.with(requireContext().applicationContext).load(viewData.unRewardUrl).into(binding.hour2)
                    }
                }
            }
        }
    }

    /**
     * Claims every tier that is reached and not yet claimed, all in one pass. Each such tier is
     * marked, makes one non-doubled requestReward call and is redrawn. The map is saved only when
     * at least one tier was claimed; otherwise a short toast is shown.
     */
    private fun claimRewards() {
        val elapsed = getSavedElapsed()
        var claimedAny = false

        rewardStatus.forEach { (type, isClaimed) ->
            when (type) {
                RedPacketHourType.MINUTE_5 -> {
                    if (elapsed >= 5 * 60 && !isClaimed) {
                        rewardStatus[type] = true
                        viewModel.requestReward(isDouble = false)
                        ImageLoader3.with(requireContext().applicationContext).load(viewData.haveRewardUrl).into(binding.min5)
                        claimedAny = true
                    }
                }

                RedPacketHourType.MINUTE_15 -> {
                    if (elapsed >= 15 * 60 && !isClaimed) {
                        rewardStatus[type] = true
                        viewModel.requestReward(isDouble = false)
                        ImageLoader3.with(requireContext().applicationContext).load(viewData.haveRewardUrl).into(binding.min15)
                        claimedAny = true
                    }
                }

                RedPacketHourType.MINUTE_30 -> {
                    if (elapsed >= 30 * 60 && !isClaimed) {
                        rewardStatus[type] = true
                        viewModel.requestReward(isDouble = false)
                        ImageLoader3.with(requireContext().applicationContext).load(viewData.haveRewardUrl).into(binding.min30)
                        claimedAny = true
                    }
                }

                RedPacketHourType.HOUR_1 -> {
                    if (elapsed >= 60 * 60 && !isClaimed) {
                        rewardStatus[type] = true
                        viewModel.requestReward(isDouble = false)
                        ImageLoader3.with(requireContext().applicationContext).load(viewData.haveRewardUrl).into(binding.hour1)
                        claimedAny = true
                    }
                }

                RedPacketHourType.HOUR_2 -> {
                    if (elapsed >= 120 * 60 && !isClaimed) {
                        rewardStatus[type] = true
                        viewModel.requestReward(isDouble = false)
                        ImageLoader3.with(requireContext().applicationContext).load(viewData.haveRewardUrl).into(binding.hour2)
                        claimedAny = true
                    }
                }
            }
        }

        if (claimedAny) saveRewardStatus()
        if (!claimedAny) {
            ToastHelper.show(requireContext(), StringCipher.decryptString(""), 1000L)
        }
    }


    /**
     * Serialises the whole rewardStatus map with Gson under the dayKey-suffixed key that
     * getTimeMap reads back.
     */
    private fun saveRewardStatus() {
        val dayKey = CalendarUtil.dayKey(System.currentTimeMillis())
        MmkvCache.getInstance(requireContext()).putString(StringCipher.decryptString("") + dayKey, Gson().toJson(rewardStatus))
    }

    /**
     * Restores the counter, the progress and the claimed flags before startProgress runs, so the
     * first tick builds on the stored values. Parsing the arguments after startProgress still
     * comes first. The first tick waits one second, and its UI work runs on the main thread, which
     * this method holds until it returns.
     */
    private fun initData() {
        elapsedSeconds = getSavedElapsed()
        progress = loadProgress()
        getTimeMap()
        startProgress()
        val json = arguments?.getString(StringCipher.decryptString("")) ?: ""
        if (json.isNotBlank()) {
            viewData = Gson().fromJson(json, GameTimeViewData::class.java)
            binding.progress.setBgColor(Color.parseColor(StringCipher.decryptString("")))
            binding.progress.setFgColor(Color.parseColor(viewData.themeColor))
            ImageLoader3.with(requireContext().applicationContext).load(viewData.titleUrl).into(binding.titleIv)
        }
        // Draws the tiers at once instead of waiting for the first tick.
        updateRewardImages()
    }

    /**
     * Each tier button claims only its own tier. It returns early if the tier is already claimed,
     * so a second tap makes no request. Otherwise canClaimAfter checks the stored elapsed time and
     * requests the reward, and only then is the flag set and saved.
     */
    private fun initView() {
        binding.min5.setOnClickListener {
            val type = RedPacketHourType.MINUTE_5
            val isClaimed = rewardStatus[type] ?: false
            if (isClaimed) return@setOnClickListener
            if (!canClaimAfter(5 * 60)) return@setOnClickListener
            rewardStatus[type] = true
            saveRewardStatus()
            ImageLoader3.with(requireContext().applicationContext).load(viewData.haveRewardUrl).into(binding.min5)
        }

        binding.min15.setOnClickListener {
            val type = RedPacketHourType.MINUTE_15
            val isClaimed = rewardStatus[type] ?: false
            if (isClaimed) return@setOnClickListener
            if (!canClaimAfter(15 * 60)) return@setOnClickListener
            rewardStatus[type] = true
            saveRewardStatus()
            ImageLoader3.with(requireContext().applicationContext).load(viewData.haveRewardUrl).into(binding.min15)
        }

        binding.min30.setOnClickListener {
            val type = RedPacketHourType.MINUTE_30
            val isClaimed = rewardStatus[type] ?: false
            if (isClaimed) return@setOnClickListener
            if (!canClaimAfter(30 * 60)) return@setOnClickListener
            rewardStatus[type] = true
            saveRewardStatus()
            ImageLoader3.with(requireContext().applicationContext).load(viewData.haveRewardUrl).into(binding.min30)
        }

        binding.hour1.setOnClickListener {
            val type = RedPacketHourType.HOUR_1
            val isClaimed = rewardStatus[type] ?: false
            if (isClaimed) return@setOnClickListener
            if (!canClaimAfter(60 * 60)) return@setOnClickListener
            rewardStatus[type] = true
            saveRewardStatus()
            ImageLoader3.with(requireContext().applicationContext).load(viewData.haveRewardUrl).into(binding.hour1)
        }

        binding.hour2.setOnClickListener {
            val type = RedPacketHourType.HOUR_2
            val isClaimed = rewardStatus[type] ?: false
            if (isClaimed) return@setOnClickListener
            if (!canClaimAfter(120 * 60)) return@setOnClickListener
            rewardStatus[type] = true
            saveRewardStatus()
            ImageLoader3.with(requireContext().applicationContext).load(viewData.haveRewardUrl).into(binding.hour2)
        }

        // The shared reward button claims all reached tiers together through claimRewards.
        binding.reward.setOnClickListener {
            claimRewards()
        }
    }

    /**
     * Writes the counter under its dayKey-suffixed key; getSavedElapsed reads the same key with 0
     * as the default.
     */
    private fun saveElapsed() {
        val dayKey = CalendarUtil.dayKey(System.currentTimeMillis())
        MmkvCache.getInstance(requireContext()).putInt(StringCipher.decryptString("") + dayKey, elapsedSeconds)
    }

    private fun getSavedElapsed(): Int {
        val dayKey = CalendarUtil.dayKey(System.currentTimeMillis())
        return MmkvCache.getInstance(requireContext()).getInt(StringCipher.decryptString("") + dayKey, 0)
    }

    /**
     * Replaces rewardStatus only when stored JSON exists; with nothing stored, the initial
     * all-false map stays.
     */
    private fun getTimeMap() {
        val dayKey = CalendarUtil.dayKey(System.currentTimeMillis())
        val json = MmkvCache.getInstance(requireContext()).getString(StringCipher.decryptString("") + dayKey, "") ?: ""
        if (json.isNotBlank()) {
            rewardStatus = Gson().fromJson(json, object : TypeToken<MutableMap<RedPacketHourType, Boolean>>() {}.type)
        }
    }

    private fun startProgress() {
        // The loop runs on Dispatchers.IO but does each tick's state and view work inside
        // withContext(Dispatchers.Main), then waits another second. It ends only when the job or
        // lifecycleScope is cancelled.
        progressJob = lifecycleScope.launch(Dispatchers.IO) {
            delay(1000)
            while (true) {
                elapsedSeconds += 1

                withContext(Dispatchers.Main) {
                    // Per-second progress step for the segment the bar is currently in
                    val increase = when {
                        // Each step is sized so that its segment fills in a fixed number of ticks.
                        // 0.1 / 0.00033333333 is 300 ticks (the first 5 minutes), and 0.16 /
                        // 0.00026666667 is 600 ticks (up to 15 minutes). 0.17 / 0.0001888889 is
                        // 900 ticks (up to 30 minutes), and 0.17 / 9.444445e-5 is 1800 ticks (up
                        // to 60 minutes). 0.25 / 6.9444446e-5 is 3600 ticks (up to 120 minutes),
                        // and 0.15 / 0.00083333335 is 180 ticks. The ranges share their end points
                        // and when takes the first match; above 1 the step is 0, so the bar stops.
                        progress in 0f..0.1f -> 0.00033333333f
                        progress in 0.1f..0.26f -> 0.00026666667f
                        progress in 0.26f..0.43f -> 0.0001888889f
                        progress in 0.43f..0.6f -> 9.444445e-5f
                        progress in 0.6f..0.85f -> 6.9444446e-5f
                        progress in 0.85f..1f -> 0.00083333335f
                        else -> 0f
                    }
                    progress += increase
                    // Both values are saved every tick, so the reward checks, which read storage,
                    // see the new second at once.
                    saveElapsed()
                    saveProgress()
                    binding.progress.setProgress(progress)
                    updateRewardImages()
                }

                delay(1000)
            }
        }
    }


    private fun progressForMinutes(min: Int): Float {
        if (min <= 0) return 0f
        if (min >= 130) return 1f

        val minPoints = floatArrayOf(0f, 5f, 15f, 30f, 60f, 120f, 130f)
        val percentPoints = floatArrayOf(0f, 0.1f, 0.26f, 0.43f, 0.6f, 0.85f, 1.0f)

        for (i in 1 until minPoints.size) {
            if (min <= minPoints[i]) {
                val x0 = minPoints[i - 1]
                val x1 = minPoints[i]
                val y0 = percentPoints[i - 1]
                val y1 = percentPoints[i]

                val t = (min - x0) / (x1 - x0)
                return (y0 + t * (y1 - y0)) / 100

            }
        }

        return 1f

    }


    /**
     * Does more than check: when the stored elapsed seconds reach needTime, it requests a
     * non-doubled reward before returning true.
     */
    private fun canClaimAfter(needTime: Int): Boolean {
        return if (getSavedElapsed() >= needTime) {
            viewModel.requestReward(isDouble = false)
            true
        } else false
    }

    /**
     * Inflates the binding without a parent view.
     */
    override fun createBinding(): CommonSdkFragmentGameTimeBinding {
        return CommonSdkFragmentGameTimeBinding.inflate(LayoutInflater.from(requireContext()))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the ticking loop, so no more per-second writes or view updates happen after
        // destroy.
        progressJob?.cancel()
        progressJob = null

    }

    /**
     * Forwards doublingReward values to RewardLiveDataHolder for as long as this fragment's
     * lifecycle allows. It then sets up the click handlers before initData restores state and
     * starts ticking.
     */
    override fun onViewInflate() {
        viewModel.doublingReward.observe(this) {
            RewardLiveDataHolder.rewardData.postValue(it)
        }
        initView()
        initData()
    }

}
