/*
 * Runs a repeating tip animation that flips two views between the imageUrl1/imageUrl2 pair and the
 * imageUrl5/imageUrl6 pair, three flips per round and then a pause, until the activity is no
 * longer alive or the coroutine is cancelled. Image loads switch to the main dispatcher, while the
 * delays run on the caller's dispatcher.
 */
package com.torrerix.page_step.activity

import android.widget.ImageView
import android.widget.TextView
import com.torrerix.component.util.GlideUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.startTips(activity: AudioActivity, view: ImageView, itemIv: TextView) {
    // A round takes about 3 × (100 + 100) + 800 = 1400 ms. Because delay is a cancellation point,
    // cancelling the scope also ends the loop by throwing.
    while (activity.isAlive && this.isActive) {
        // 每轮交替切换3次
        for (i in 0 until 3) {
            if (activity.isAlive && this.isActive) {
                withContext(Dispatchers.Main) {
                    GlideUtils.loadImage(activity.imageUrl1, view)
                    GlideUtils.loadImage(activity.imageUrl2, itemIv)
                }
                delay(100)
                if (activity.isAlive && this.isActive) {
                    withContext(Dispatchers.Main) {
                        GlideUtils.loadImage(activity.imageUrl5, view)
                        GlideUtils.loadImage(activity.imageUrl6, itemIv)
                    }
                    delay(100)
                } else {
                    // Puts the resting pair back when a stop comes in the middle of a flip.
                    GlideUtils.loadImage(activity.imageUrl1, view)
                    GlideUtils.loadImage(activity.imageUrl2, itemIv)
                }
            } else {
                GlideUtils.loadImage(activity.imageUrl1, view)
                GlideUtils.loadImage(activity.imageUrl2, itemIv)
            }
        }

        // 每轮结束后暂停800ms
        if (activity.isAlive) {
            delay(800)
        }
    }
}
