package com.valmefen.dong.shortcut.constant

import com.valmefen.dong.LingDongSdk
import com.valmefen.dong.R
import unnamed.ShortcutHelper

/** The home-screen shortcut that stands in for a widget: the app's name and icon, and its key. */
object LingDongShortcutConstants {
    class ShortCut(val title: String, val resources: Int)

    lateinit var shortCut: ShortCut
        private set

    fun initShortcutList() {
        val context = LingDongSdk.getContext()
        shortCut = ShortCut(context.applicationInfo.loadLabel(context.packageManager).toString(), R.mipmap.ic_launcher)
    }

    fun shortcutPrimaryKey(): String = ShortcutHelper.buildPrimaryKey(LingDongSdk.getContext(), shortCut.title)
}
