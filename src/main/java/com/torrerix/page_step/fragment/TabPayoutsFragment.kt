/*
 * Shows a reward balance, a themed payout button and a customer-service entry, all driven by a
 * JSON argument parsed into TabPayoutsData. onViewInflate subscribes to
 * RewardLiveDataHolder.rewardData, then wires the click listeners and applies the parsed data.
 * Each reward emission converts and stores points through RewardViewModel, refreshes the balance
 * text and plays a fly animation. The payout button opens PayoutsActivity, passing visual settings
 * as a StepViewData JSON extra.
 */
package com.torrerix.page_step.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.activity.PayoutsActivity
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.data.TabPayoutsData
import com.torrerix.page_step.databinding.CommonSdkViewTabPayoutsFragmentBinding
import com.torrerix.page_step.dialog.TabPayoutsCustomerDialog
import unnamed.ClickGuard
import unnamed.ImageLoader
import unnamed.RewardLiveDataHolder
import unnamed.RewardViewModel
import unnamed.StringCipher

class TabPayoutsFragment : BaseFragment<CommonSdkViewTabPayoutsFragmentBinding>() {

    /**
     * Converts reward data to points and stores them; this fragment uses it both to write totals
     * and to read them back for display.
     */
    private val calculator = RewardViewModel()

    /**
     * Starts as a default instance and is replaced in initData only when the argument string is
     * non-blank; click handlers read it when tapped, not when registered.
     */
    private var tabData = TabPayoutsData()

    /**
     * Shows the stored total, but at 149.9 or more without the daily flag shows 149.9 instead; for
     * example, a stored 200 with the flag unset displays 149.9, while 120 displays 120.
     */
    private fun updateMoneyText() {
        val moneyF = calculator.loadTotalPoints(requireContext())
        binding.money.text =
            String.format(StringCipher.decryptString(""), moneyF.toDouble())
        // Above the cap the shown amount is limited unless the daily flag is set
        if (moneyF.compareTo(149.9) >= 0) {
            if (!calculator.isDailyFlagSet(requireContext())) {
                binding.money.text =
                    String.format(StringCipher.decryptString(""), 149.9F.toDouble())
            }
        }
    }

    private fun initData() {

        val paramsStr = arguments?.getString(StringCipher.decryptString("")) ?: ""
        if (paramsStr.isNotBlank()) {
            tabData = Gson().fromJson(paramsStr, TabPayoutsData::class.java)
        }
        // Color.parseColor throws if themeColor is not a recognized color string, so the default
        // or parsed data must carry a valid one.
        binding.crashOut.setBackgroundColor(Color.parseColor(tabData.themeColor))
        ImageLoader.with(requireContext().applicationContext).load(tabData.redPackUrl)
            .into(binding.redPackIv)

        ImageLoader.with(requireContext().applicationContext).load(tabData.consumerUrl)
            .into(binding.customer)

        // A null bgUrl is passed on as an empty string.
        GlideUtils.loadBackground(tabData.bgUrl ?: "", binding.layout)

    }


    private fun initView() {

        binding.crashOut.setOnClickListener {

            // Repeated fast taps are dropped so only one PayoutsActivity is started.
            if (ClickGuard.isFastClick()) {
                return@setOnClickListener
            }

            val intent = Intent(requireContext(), PayoutsActivity::class.java)
            val stepViewData = StepViewData()
            stepViewData.crashUrl = tabData.bgImgUrl
            stepViewData.crashStartColor = tabData.bgColorStart
            stepViewData.crashEndColor = tabData.bgColorEnd
            stepViewData.redPacketUrl = tabData.redPackUrl

            // Only the background image, the two gradient colors and the red-packet URL are passed
            // on, serialized as JSON.
            intent.putExtra(StringCipher.decryptString(""), Gson().toJson(stepViewData))
            startActivity(intent)
        }

        binding.customer.setOnClickListener {
            TabPayoutsCustomerDialog(requireContext(), tabData).show()
        }

    }

    private fun showFlyDialog(money: Float) {
        // Posting defers the work until flyView is laid out, so the layout's position and size are
        // measured.
        binding.flyView.post {
            // The target is the bottom center of binding.layout.
            val x = binding.layout.x + binding.layout.width / 2F
            val y = binding.layout.y + binding.layout.height
            binding.flyView.setTarget(
                x,
                y
            )
            binding.flyView.visibility = View.VISIBLE
            // The burst starts from the root's center; when it finishes, the target is set again
            // and flyAway runs, whose completion shows the "+amount" tip.
            binding.flyView.burst(
                binding.root.width.toFloat() / 2,
                binding.root.height.toFloat() / 2,
                100F
            ) {
                binding.flyView.setTarget(
                    x,
                    y
                )
                binding.flyView.flyAway {
                    binding.addTips.text =
                        "+" + String.format(StringCipher.decryptString(""), money)
                    binding.addTips.visibility = View.VISIBLE
                    val handler = Handler(Looper.getMainLooper())
                    // Both the tip and flyView are hidden one second after the tip appears.
                    handler.postDelayed({
                        binding.addTips.visibility = View.GONE
                        binding.flyView.visibility = View.GONE
                    }, 1000)
                }
            }
        }
    }

    override fun createBinding(): CommonSdkViewTabPayoutsFragmentBinding {
        return CommonSdkViewTabPayoutsFragmentBinding.inflate(LayoutInflater.from(requireContext()))
    }


    override fun onResume() {
        super.onResume()
        // On each resume the stored total is formatted directly, with no 149.9 check.
        val moneyF = calculator.loadTotalPoints(requireContext())
        val moneyString = String.format(StringCipher.decryptString(""), moneyF)
        binding.money.text = moneyString

    }

    override fun onViewInflate() {
        // The observer is bound to this fragment's lifecycle; the total is saved before
        // updateMoneyText reads it back, and the animation shows the option amount rather than the
        // total.
        RewardLiveDataHolder.rewardData.observe(this) { mCurrentData ->
            val progress: Float = calculator.convertPoints(mCurrentData)
            val optionProgress: Float = calculator.convertOptionPoints(mCurrentData)
            calculator.saveTotalPointsGated(progress, requireContext())
            calculator.addReward(mCurrentData, requireContext())
            updateMoneyText()
            showFlyDialog(optionProgress)
        }

        // Listeners are set before tabData is parsed, which works because they read tabData only
        // when clicked.
        initView()
        initData()
    }

}
