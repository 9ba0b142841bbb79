/*
 * A reward chest screen: tapping the chest requests a reward unless a countdown is running, and a
 * doubling reward arriving from the view model opens a dialog. Confirming that dialog posts the
 * reward and starts a five-minute countdown, which blocks further taps until it ends. The
 * remaining seconds are written to MMKV in onDestroy and read back in initData, so the countdown
 * resumes across fragment instances. onViewInflate registers the observer first, then wires the
 * click and loads data.
 */
package com.torrerix.page_step.fragment

import android.view.LayoutInflater
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.data.CrashRedPacketData
import com.torrerix.page_step.databinding.CommonSdkFunFragmentCrashRedPacketBinding
import com.torrerix.page_step.dialog.CrashCountDownDialog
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
import unnamed.TimeUtils
import unnamed.ToastHelper

class CrashRedPacketFragment : BaseFragment<CommonSdkFunFragmentCrashRedPacketBinding>() {

    private var countJob: Job? = null
    private var running: Boolean = false
    /**
     * Starts at 300 seconds, but restoreCountdown overwrites it with the stored value before any
     * countdown starts.
     */
    private var remainingSeconds = 60 * 5

    private val viewModel = RewardViewModel()
    private var data: CrashRedPacketData = CrashRedPacketData()

    private fun initData() {
        // 恢复倒计时状态
        restoreCountdown()

        val chestIcon =
            StringCipher.decryptString("")
        val chestBg =
            StringCipher.decryptString("")
        val con =
            StringCipher.decryptString("")
        data.chestUrl = chestIcon
        data.bgUrl = chestBg
        data.conUrl = con
        arguments?.getString(
            StringCipher.decryptString("")
        )?.also {
            if (it.isNotBlank()) {
                // The parsed entity replaces data as a whole, so the three image fields set just
                // above are lost and must be refilled when blank.
                val entity = Gson().fromJson<CrashRedPacketData>(
                    it,
                    CrashRedPacketData::class.java
                )
                data = entity
                if (data.chestUrl.isNullOrBlank()) {
                    data.chestUrl = chestIcon
                }
                if (data.bgUrl.isNullOrBlank()) {
                    data.bgUrl = chestBg
                }
                if (data.conUrl.isNullOrBlank()) {
                    data.conUrl = con
                }
            }
        }

        GlideUtils.loadBackground(data.bgImgUrl, binding.layout)
        ImageLoader3.with(requireContext().applicationContext)
            .load(data.chestUrl)
            .into(binding.chestIv)
    }

    private fun initView() = binding.run {
        chestIv.setOnClickListener {
            // The running flag doubles as the cooldown lock, so taps during a countdown only show
            // a toast and send no request.
            if (running) {
                ToastHelper.showToast(
                    requireContext(),
                    StringCipher.decryptString(""),
                    1000
                )
                return@setOnClickListener
            }

            viewModel.requestReward(isShowPayoutsDialog = false)
        }
    }

    // 恢复倒计时状态
    private fun restoreCountdown() {
        // A stored value of 0, or no stored value, means no countdown is pending; any positive
        // value resumes ticking from that number.
        remainingSeconds = MmkvCache.getInstance(requireContext()).getInt(
            StringCipher.decryptString(""), 0
        )

        if (remainingSeconds > 0) {
            startCount()
        } else {
            binding.time.text = StringCipher.decryptString("")
        }
    }

    private fun startCount() {
        // Cancelling any earlier job first keeps a single loop decrementing remainingSeconds, for
        // example when the dialog restarts the count mid-run.
        stopCountdown()
        running = true
        binding.time.text = TimeUtils.formatSecondsAsMinutes(remainingSeconds)
        countJob = lifecycleScope.launch(Dispatchers.IO) {
            while (running) {
                delay(1000)
                // With 1 second left, this tick shows 0; the next tick gives -1, which resets the
                // text, clamps to 0 and stops, so zero stays visible for a full second.
                remainingSeconds--
                withContext(Dispatchers.Main) {
                    if (remainingSeconds < 0) {
                        binding.time.text = StringCipher.decryptString("")
                        remainingSeconds = 0
                        stopCountdown()
                    } else {
                        binding.time.text = TimeUtils.formatSecondsAsMinutes(remainingSeconds)
                    }
                }
            }
        }
    }

    private fun stopCountdown() {
        // Clearing running ends the while loop on its next check, and cancel also interrupts a
        // pending delay.
        running = false
        countJob?.cancel()
        countJob = null
    }

    // 保存剩余秒数
    private fun saveRemainingSeconds() {
        MmkvCache.getInstance(requireContext()).putInt(
            StringCipher.decryptString(""), remainingSeconds
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        stopCountdown()
        // Stopping before saving keeps the saved value from being decremented again by a tick that
        // is still in flight.
        saveRemainingSeconds()
    }

    override fun createBinding(): CommonSdkFunFragmentCrashRedPacketBinding {
        return CommonSdkFunFragmentCrashRedPacketBinding.inflate(
            LayoutInflater.from(
                requireContext()
            )
        )
    }

    override fun onViewInflate() {
        // Each emitted reward is turned into option points and shown in a new dialog.
        viewModel.doublingReward.observe(this, Observer {
            val list = viewModel.convertOptionPoints(it)
            CrashCountDownDialog(
                requireContext(),
                data.bgUrl,
                data.conUrl,
                data.themeColor,
                list,
                onCertain = {
                    RewardLiveDataHolder.rewardData.postValue(it)
                    remainingSeconds = 60 * 5
                    startCount()
                }
            ).show()
        })

        initView()
        initData()
    }
}
