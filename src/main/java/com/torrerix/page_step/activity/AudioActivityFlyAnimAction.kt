/*
 * Runs as a no-argument function that aims the activity's fly view at the given target and starts
 * its animation. When the animation ends, it shows a "+amount" tip, then hides the tip and the fly
 * view after 1000 ms.
 */
package com.torrerix.page_step.activity

import android.os.Handler
import android.os.Looper
import android.view.View

import com.torrerix.page_step.databinding.CommonSdkAuidoActivityAudioBinding

import unnamed.StringCipher

class AudioActivityFlyAnimAction(private val dialog: AudioActivityShowFlyDialog, private val targetX: Float, private val targetY: Float) : () -> Unit {
    override fun invoke() {
        (dialog.activity.binding as CommonSdkAuidoActivityAudioBinding).apply {
            flyView.setTargetPosition(targetX, targetY)
            flyView.startAnimation {
                addTips.text = ("+"+StringCipher.decryptString("").format(dialog.amount))
                addTips.visibility = View.VISIBLE
                Handler(Looper.getMainLooper()).postDelayed({
                    addTips.visibility = View.GONE
                    flyView.visibility = View.GONE
                },1000)
            }
        }
    }
}
