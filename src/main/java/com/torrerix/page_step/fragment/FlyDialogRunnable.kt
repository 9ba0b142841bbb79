/*
 * Plays a reward animation on a StepFragment, with callbacks nested so each stage starts only
 * after the previous one ends. It picks a target point at the money layout, bursts the fly view
 * from the root's center and flies it to that target. It then shows the amount tip and hides both
 * views one second later.
 */
package com.torrerix.page_step.fragment

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import com.torrerix.page_step.databinding.CommonSdkStepFragmentStepBinding
import unnamed.StringCipher

class FlyDialogRunnable(val fragment: StepFragment, val amount: Float) :Runnable{
    override fun run() {
        Log.d(fragment.logTag, StringCipher.decode(""))
        // currentMoney gets the horizontal center of moneyLayout, e.g. x=40 and width=200 give
        // 140.
        fragment.currentMoney = (fragment.binding as CommonSdkStepFragmentStepBinding).moneyLayout.x +
                (fragment.binding as CommonSdkStepFragmentStepBinding).moneyLayout.width / 2.0f
        // totalMoney gets the bottom edge of moneyLayout, its y plus its height.
        fragment.totalMoney =
            (fragment.binding as CommonSdkStepFragmentStepBinding).moneyLayout.y + (fragment.binding as CommonSdkStepFragmentStepBinding).moneyLayout.height
        (fragment.binding as CommonSdkStepFragmentStepBinding).flyView.setTarget(fragment.currentMoney, fragment.totalMoney)
        (fragment.binding as CommonSdkStepFragmentStepBinding).flyView.visibility = View.VISIBLE
        (fragment.binding as CommonSdkStepFragmentStepBinding).flyView.burst((fragment.binding.root.width / 2f), (fragment.binding.root.height / 2f), 100f) {
            (fragment.binding as CommonSdkStepFragmentStepBinding).flyView
                .setTarget(fragment.currentMoney, fragment.totalMoney)
            (fragment.binding as CommonSdkStepFragmentStepBinding).flyView.flyAway {
                (fragment.binding as CommonSdkStepFragmentStepBinding).addTips.text = "+" + String.format(StringCipher.decode(""), amount)
                (fragment.binding as CommonSdkStepFragmentStepBinding).addTips.visibility = View.VISIBLE
                // Both views hide 1000 ms later on the main thread.
                Handler(Looper.getMainLooper()).postDelayed({
                    (fragment.binding as CommonSdkStepFragmentStepBinding).addTips.visibility = View.GONE
                    (fragment.binding as CommonSdkStepFragmentStepBinding).flyView.visibility = View.GONE
                }, 1000)
            }
        }
    }
}
