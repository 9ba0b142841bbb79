package com.valmefen.dong.start

import android.content.Intent
import com.valmefen.dong.LingDongSdk

/** The start module: the intent that notifications, widgets and shortcuts open the app with. */
class LingDongStartModule {

    /** The launch activity in a task of its own, for a wake-up start too (the app has no page of its own for one). */
    fun getLaunchIntent(wake: Boolean): Intent? =
        Intent(LingDongSdk.getContext(), LingDongSdk.getActivityClass()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    companion object {
        @JvmStatic
        val instance: LingDongStartModule by lazy { LingDongStartModule() }
    }
}
