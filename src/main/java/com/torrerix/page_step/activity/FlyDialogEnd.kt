package com.torrerix.page_step.activity

import android.view.View

/** The end of the withdraw page's burst (FlyDialogTask): the red packets fly to the total, then the fly view hides. */
class FlyDialogEnd(private val task: FlyDialogTask, private val targetX: Float, private val targetY: Float) : () -> Unit {
    override fun invoke() {
        val flyView = task.activity.binding.flyView
        flyView.setTarget(targetX, targetY)
        flyView.flyAway { flyView.visibility = View.GONE }
    }
}
