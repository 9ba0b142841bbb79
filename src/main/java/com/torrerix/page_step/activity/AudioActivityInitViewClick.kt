/*
 * Checks the user's answer to the current audio. Playback stops first. Then the tapped option's
 * label is compared with the resource name of the current audio. Either result opens an
 * AudioRewardDialog whose next action advances to the following audio and refreshes the UI.
 */
package com.torrerix.page_step.activity

import android.app.Activity
import android.view.View

import com.torrerix.component.view.RoundTextView
import com.torrerix.page_step.data.AudioNetData
import com.torrerix.page_step.dialog.AudioRewardDialog

import unnamed.FastClickGuard

class AudioActivityInitViewClick(private val pair: Pair<*, *>, private val activity: AudioActivity): View.OnClickListener{
    override fun onClick(v: View) {
        if (FastClickGuard.isFastClick()) return
        // The -1 check keeps audioList from being indexed with -1 in the comparison below.
        if (activity.currentIndex == -1) return
            activity.stopPlayback()
            // pair.first must be a RoundTextView and the current entry an AudioNetData; otherwise
            // the cast throws. Equal text counts as a correct answer.
            if ((pair.first as RoundTextView).text == (activity.audioList[activity.currentIndex] as AudioNetData).resName) {
                // A correct answer requests a reward before the success dialog is shown; finishing
                // from that dialog sets no result.
                activity.getHostContext().showReward(showLoading = false)
                AudioRewardDialog(
                    activity = activity,
                    status = true,
                    showNext = {
                        activity.advanceAudio()
                        activity.refreshUi()
                    },
                    onFinish = {
                        activity.finish()
                    }
                ).show()
            } else {
                // A wrong answer shows the failure dialog; finishing from it sets RESULT_OK before
                // closing.
                AudioRewardDialog(
                    activity = activity,
                    status = false,
                    showNext = {
                        activity.advanceAudio()
                        activity.refreshUi()
                    },
                    onFinish = {
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }
                ).show()
            }
        }
}
