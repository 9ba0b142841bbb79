/*
 * Handles a tap that opens the tips dialog for the current audio, with
 * AudioActivityTipsDialogDismiss as its dismiss handler. The dialog's ad action passes two
 * callbacks to playAd. The first only shows a toast. The second requests a reward tagged
 * AUDIO_TIPS without a loading indicator and then shows a toast.
 */
package com.torrerix.page_step.activity

import android.view.View

import com.torrerix.page_step.data.ActionTypeData
import com.torrerix.page_step.dialog.AudioTipsDialog

import unnamed.FastClickGuard
import unnamed.StringCipher
import unnamed.ToastHelper

class AudioActivityInitView3Click (private val activity: AudioActivity): View.OnClickListener{

    override fun onClick(v: View) {
        if(FastClickGuard.isFastClick()) return
        // A currentIndex of -1 means no audio is selected, so the tap ends without a dialog.
        if(activity.currentIndex  == -1) return
        AudioTipsDialog(
            activity,
            StringCipher.decryptString(""),
            AudioActivityTipsDialogDismiss(activity),
            showAd = {
                activity.playAd({
                    ToastHelper.show(activity, StringCipher.decryptString(""), 1000L)
                },{
                    // The reward is requested before the toast is shown.
                    activity.getHostContext().showReward(showLoading = false, actionType = ActionTypeData.AUDIO_TIPS)
                    ToastHelper.show(activity, StringCipher.decryptString(""), 1000L)
                })
            }
        ).show()
    }
}
