/*
 * Turns a reward answer into the step page's payout flow: it stores the points and the reward,
 * then shows a red-packet dialog whose close flies the packets, opens the payout dialog and zeroes
 * the money text.
 */
package com.torrerix.page_step.fragment

import androidx.lifecycle.Observer
import com.torrerix.page_step.data.RewardData
import com.torrerix.page_step.dialog.AutoRedPackDialog

class DailyRewardObserver(private val fragment: StepFragment) : Observer<RewardData?> {
    override fun onChanged(data: RewardData?) {
        // Both values are divided by 10000 below, so 25000 becomes 2.5; a null at any level gives
        // 0.
        val fPoint = data?.data?.integral?.optionPoint ?: 0f
        val point = data?.data?.integral?.point ?: 0f
        fragment.stepManager.saveTotalPointsGated(point / 10000, fragment.requireContext())
        fragment.stepManager.addReward(data, fragment.requireContext())
        val redPackDialog = AutoRedPackDialog(
            fragment.requireContext(), fragment.stepViewData.redPacketUrl ?: "",
            fPoint / 10000, fragment
        ) {
            fragment.showFlyDialog(it)
            fragment.showPayoutDialog()
            fragment.updateMoneyText(0f)
        }
        redPackDialog.show()
    }
}
