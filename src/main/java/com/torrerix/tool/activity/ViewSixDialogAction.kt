/*
 * In mode 3, deletes the workshop entry at dataIndex and saves the list before returning to
 * RedPacketWorkSetActivity; any other mode just finishes the activity.
 */
package com.torrerix.tool.activity

import com.blankj.utilcode.util.ActivityUtils

class ViewSixDialogAction(val activity: RedPacketWorkShopActivity) : () -> Unit {
    override fun invoke() {
        if (activity.entryMode == 3) {
            activity.viewModel.loadWorkshopPackets(activity)
            activity.viewModel.workshopPackets.removeAt(activity.dataIndex)
            activity.viewModel.saveWorkshopPackets(activity)
            ActivityUtils.finishToActivity(RedPacketWorkSetActivity::class.java, false)
        } else {
            activity.finish()
        }
    }
}
