/*
 * Starts the withdraw page's red-packet burst from the middle of the root view, aimed at the
 * bottom centre of the total-money text; FlyDialogEnd, given the same target, flies the packets
 * there and hides the view.
 */
package com.torrerix.page_step.activity

import android.view.View

class FlyDialogTask(val activity: PayoutsActivity) : Runnable {
    override fun run() {
        val targetX = activity.binding.totalMoney.x + activity.binding.totalMoney.width / 2f
        val targetY = activity.binding.totalMoney.y + activity.binding.totalMoney.height
        activity.binding.flyView.setTarget(targetX, targetY)
        activity.binding.flyView.visibility = View.VISIBLE
        activity.binding.flyView.burst(
            activity.binding.root.width / 2f,
            activity.binding.root.height / 2f,
            100f,
            FlyDialogEnd(this, targetX, targetY)
        )
    }
}
