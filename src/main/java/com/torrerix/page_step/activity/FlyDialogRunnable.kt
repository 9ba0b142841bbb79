/*
 * Aims the fly view at the bottom-center of crashOutBg, makes it visible, and starts a burst from
 * the root view's center. It passes itself and the target to a FlyDialogEndAction.
 */
package com.torrerix.page_step.activity

import android.util.Log
import android.view.View
import unnamed.StringCipher

class FlyDialogRunnable(
    private val activity: AudioActivity, private val startValue: Float
) : Runnable {
    override fun run() {
        Log.d(activity.logTag, StringCipher.decode(""))

        // For example, x=40, width=200, y=300 and height=80 give the target (140, 380).
        val targetX = activity.binding.crashOutBg.x + activity.binding.crashOutBg.width / 2f
        val targetY = activity.binding.crashOutBg.y + activity.binding.crashOutBg.height

        activity.binding.flyView.setTarget(targetX, targetY)
        // Burst from the root's center towards the target point
        activity.binding.flyView.visibility = View.VISIBLE
        activity.binding.flyView.burst(
            activity.binding.root.width / 2f,
            activity.binding.root.height / 2f,
            100f,
            FlyDialogEndAction(this, targetX, targetY)
        )
    }
}
