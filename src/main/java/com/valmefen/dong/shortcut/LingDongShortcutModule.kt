package com.valmefen.dong.shortcut

import com.valmefen.dong.LingDongSdk
import unnamed.ClassHolder

/** The shortcut module: the activity and flags the app's shortcuts open (ClassHolder), and the feedback page. */
class LingDongShortcutModule {
    private val mainTarget = ClassHolder()

    fun shortcuts(): LingDongShortcutModule = this
    fun mainTarget(): ClassHolder = mainTarget

    /** The app has no feedback page of its own: its launch activity. */
    fun feedbackClass(): Class<*> = LingDongSdk.getActivityClass()

    fun getShortcutActivity(): Class<*> = mainTarget.targetClass!!

    companion object {
        @JvmStatic
        val instance: LingDongShortcutModule by lazy { LingDongShortcutModule() }
    }
}
