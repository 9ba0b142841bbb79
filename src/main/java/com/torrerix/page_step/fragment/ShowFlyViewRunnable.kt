/*
 * Plays the fly view's burst-then-fly animation for an EveryDayWorkFragment: it aims at the root's
 * horizontal centre, 50 dp from the top, bursts from the root's centre, and then flies away.
 */
package com.torrerix.page_step.fragment

import android.view.View
import unnamed.UnitConverter

class ShowFlyViewRunnable(private val fragment: EveryDayWorkFragment) : Runnable {
    override fun run() {
        val view = fragment.binding.root
        // Width and height are zero before layout, which would put both points at the left edge.
        val targetX = view.width.toFloat() / 2f
        val targetY = UnitConverter.dpToPx(fragment.requireContext(), 50).toFloat()
        val flyView = fragment.binding.flyView
        flyView.setTarget(targetX, targetY)
        flyView.visibility = View.VISIBLE
        flyView.burst(
            view.width.toFloat() / 2f,
            view.height.toFloat() / 2f,
            100f
        ) {
            fragment.binding.flyView.setTarget(targetX, targetY)
            fragment.binding.flyView.flyAway { }
        }
    }
}
