/*
 * Trampoline activity that starts the intent from LingDongStartPageHelper, or the launch activity
 * when that is null. It copies its own extras onto that intent and replaces the intent's flags
 * with FLAG_ACTIVITY_NEW_TASK. It then finishes at once, so it never stays on the back stack.
 */
package com.valmefen.dong.start.activity

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.valmefen.dong.notified.LingDongNotifiedModule
import com.valmefen.dong.start.helper.LingDongStartPageHelper

class LingDongTempActivity: AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = LingDongStartPageHelper.getStartIntent() ?: Intent(
                this,
                LingDongNotifiedModule.instance.getLaunchActivityClass()
        )
        intent.putExtras(getIntent())
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }
}
