/*
 * Runs only when an index is set: it reloads the workshop list, deletes that entry and saves it.
 * It then closes with finish for mode 1 (with an index) and mode -1, or returns to
 * RedPacketWorkSetActivity for mode 3.
 */
package com.torrerix.tool.activity

import com.blankj.utilcode.util.ActivityUtils

class ViewFourDialogAction(val activity: RedPacketWorkShopActivity) : () -> Unit {
    override fun invoke() {
        if (activity.dataIndex != -1) {
            activity.viewModel.loadWorkshopPackets(activity)
            activity.viewModel.workshopPackets.removeAt(activity.dataIndex)
            activity.viewModel.saveWorkshopPackets(activity)
        }
        if (activity.entryMode == 1 && activity.dataIndex != -1) {
            activity.finish()
        }
        if (activity.entryMode == 3) {
            ActivityUtils.finishToActivity(RedPacketWorkSetActivity::class.java, false)
        }
        if (activity.entryMode == -1) {
            activity.finish()
        }
    }
}
