/*
 * Shows a red-packet reward dialog that counts down and then, or on a payouts tap, animates the
 * amount and requests a bonus reward. The reward arrives through the view model's bonusReward
 * observer, which adds its option points to startMoney, records points and the reward, and updates
 * the labels via showAmount. A later payouts tap passes currentMoney to callback and dismisses,
 * while close passes startMoney. handler and countdownTask are created in startCountdown during
 * initView, before any click can remove the task.
 */
package com.torrerix.page_step.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.data.RewardData
import com.torrerix.page_step.databinding.CommonSdkStepDialogAutoRedpackBinding
import unnamed.ClickEffects
import unnamed.ImageLoader3
import unnamed.MoneyAnimator
import unnamed.RewardViewModel
import unnamed.StringCipher

@SuppressLint("MissingInflatedId")
class AutoRedPackDialog(
    context: Context,
    private val redPacketUrl: String,
    private val startMoney: Float,
    private val lifecycleOwner: LifecycleOwner,
    private val callback: (finalMoney: Float) -> Unit
) : BaseDialog<CommonSdkStepDialogAutoRedpackBinding>(context) {

    private val viewModel = RewardViewModel()

    /**
     * Guards startMoneyAnimation against re-entry while MoneyAnimator runs, so a tap and the
     * countdown together do not request the reward twice.
     */
    private var isRolling = false
    /**
     * Stays 0 until the bonus reward arrives, and a pay-out tap hands this value to callback.
     */
    private var currentMoney = 0f
    private var hasStarted = false

    private var handler: Handler? = null
    private var countdownTask: Runnable? = null
    /**
     * Decremented once per second by countdownTask and never reset, so the countdown runs once per
     * dialog.
     */
    private var countdownSeconds = 5

    @SuppressLint("SetTextI18n")
    override fun initView() {
        setupViews()
        loadImages()

        viewModel.bonusReward.observe(lifecycleOwner, object : Observer<RewardData?> {
            @SuppressLint("SetTextI18n")
            override fun onChanged(reward: RewardData?) {
                // Points become money by dividing by 10000: with startMoney 1.5 and optionPoint
                // 5000, currentMoney is 2.0. A null reward or missing field yields 0, leaving
                // currentMoney equal to startMoney.
                val optionPoint = reward?.data?.integral?.optionPoint ?: 0f
                currentMoney = startMoney + optionPoint / 10000f
                MoneyAnimator.reset(currentMoney)

                val point = reward?.data?.integral?.point ?: 0f

                // The total uses the same 10000 divisor as optionPoint.
                viewModel.saveTotalPointsGated(point / 10000f, context)
                viewModel.addReward(reward, context)
                showAmount(currentMoney)
            }
        })
    }


    override fun createBinding() =
        CommonSdkStepDialogAutoRedpackBinding.inflate(LayoutInflater.from(context))

    private fun setupViews() {
        ClickEffects.shake(binding.guideIv, context)
        binding.payouts.setOnClickListener {
            if (ClickEffects.isFastClick()) return@setOnClickListener
            // The label's text picks the branch: if it matches this decoded text, the tap starts
            // the animation, and any other text pays out currentMoney and closes.
            if (binding.payouts.text == StringCipher.decryptString("")) {
                startMoneyAnimation()
            } else {
                callback.invoke(currentMoney)
                dismiss()
            }
        }

        binding.close.setOnClickListener {
            // Closing pays only startMoney, ignoring any credited bonus, and cancels the pending
            // tick so it cannot start the animation after dismissal.
            callback.invoke(startMoney)
            handler?.removeCallbacks(countdownTask!!)
            dismiss()
        }
        startCountdown()

    }

    private fun loadImages() {
        ImageLoader3.with(context.applicationContext)
            .load(StringCipher.decryptString(""))
            .into(binding.weixinIcon)

        ImageLoader3.with(context.applicationContext)
            .load(StringCipher.decryptString(""))
            .into(binding.close)

        ImageLoader3.with(context.applicationContext)
            .load(redPacketUrl)
            .into(binding.redPackIcon)

        ImageLoader3.with(context.applicationContext)
            .load(StringCipher.decryptString(""))
            .into(binding.guideIv)

        GlideUtils.loadBackground(StringCipher.decryptString(""), binding.doubleTv)
    }

    private fun startMoneyAnimation() {
        if (isRolling) return
        // Cancels the pending tick so the countdown cannot trigger a second start.
        handler?.removeCallbacks(countdownTask!!)

        // The result arrives later through the bonusReward observer registered in initView.
        viewModel.loadBonusReward()

        isRolling = true
        hasStarted = true // ✅ 标记为已进入动画阶段

        MoneyAnimator.animate(
            target = startMoney,
            onValue = { value ->
                binding.doubleMoney.text =
                    String.format(StringCipher.decryptString(""), value)
            },
            onEnd = {
                isRolling = false

                // ✅ 已进入动画阶段时不再调用 showAmount
                if (hasStarted) return@animate
                showAmount(currentMoney)
            }
        )
    }

    @SuppressLint("SetTextI18n")
    private fun showAmount(
        target: Float
    ) {

        binding.doubleMoney.text =
            String.format(StringCipher.decryptString(""), target)

        binding.doubleTv.text = StringCipher.decryptString("")
        binding.payouts.text = StringCipher.decryptString("")
        binding.countTv.text = StringCipher.decryptString("")

        GlideUtils.loadBackground(
            StringCipher.decryptString(""), binding.doubleTv
        )
    }


    @SuppressLint("SetTextI18n")
    private fun startCountdown() {
        // Uses the main looper so each tick can update the views.
        handler = Handler(Looper.getMainLooper())

        countdownTask = object : Runnable {
            override fun run() {
                // Ticks at 1 to 5 seconds count 5 down to 0 and repost, and the tick at 6 seconds
                // finds 0 and starts the animation without reposting.
                if (countdownSeconds > 0) {
                    countdownSeconds--
                    binding.countTv.text = StringCipher.decryptString("") + countdownSeconds + StringCipher.decryptString("")
                    handler?.postDelayed(this, 1000)
                } else {
                    startMoneyAnimation()
                }
            }
        }

        handler?.postDelayed(countdownTask!!, 1000)
    }
}
