package com.valmefen.dong.notified

import com.valmefen.dong.LingDongSdk
import unnamed.NotificationConfig2

/** The daily notification module: its config (NotificationConfig2: on or off, icons) and the activity it opens. */
class LingDongNotifiedModule {
    val config = NotificationConfig2()

    val smallIconRes: Int get() = config.iconResId

    fun getLaunchActivityClass(): Class<*> = LingDongSdk.getActivityClass()

    companion object {
        @JvmStatic
        val instance: LingDongNotifiedModule by lazy { LingDongNotifiedModule() }
    }
}
