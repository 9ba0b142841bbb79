/*
 * Handles broadcasts by intent action, after first passing each one to PushAutoTrackHelper and
 * logging the action. One action is accepted and ignored. The other reads a timestamp with
 * loadLongH and stops if it falls today; otherwise it shows a notification, stores the current
 * time with saveTimestampD and reports an event.
 */
package com.valmefen.dong.notified.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import com.valmefen.dong.LingDongSdk
import com.valmefen.dong.notified.helper.LingDongNotifiedHelper
import com.branevan.game.utils.util.DateTimeUtil
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

import unnamed.EventTracker
import unnamed.PrefsStore
import unnamed.StringCipher

class LingDongNotifyReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        PushAutoTrackHelper.onBroadcastReceiver(this,context, intent)
        Log.e(StringCipher.decryptString(""), StringCipher.decryptString("") + intent?.action)
        when (intent?.action) {

            StringCipher.decryptString("")-> {
            }

            StringCipher.decryptString("") -> {
                val sp = PrefsStore
                val timestamp = sp.loadLongH()
                // Only once per day
                if (DateTimeUtil.isToday(timestamp)) {
                    Log.e(StringCipher.decryptString(""), StringCipher.decryptString(""))
                    return
                }
                // Uses the SDK-wide context instead of the receiver's context argument, which may
                // be null.
                LingDongNotifiedHelper.showNotification(LingDongSdk.getContext(),false,true)
                sp.saveTimestampD(System.currentTimeMillis())
                Log.e(StringCipher.decryptString(""), StringCipher.decryptString(""))
                EventTracker.reportEvent(StringCipher.decryptString(""), "")
            }
        }
    }
}
