package com.valmefen.dong.widget

import com.valmefen.dong.LingDongSdk
import com.valmefen.dong.data.LingDongStyleData
import unnamed.LingDongConfigManager
import unnamed.StyleConfig

/**
 * The home-screen widget module: the providers' names and pictures (StyleConfig), the remote styles and the activity
 * a widget opens. Callers reach it as getInstance(), getState() and settings too.
 */
object LingDongWidgetModule {
    // lazy: StyleConfig reads WidgetRegistry3, whose start reads this config back
    val styleConfig: StyleConfig by lazy { StyleConfig() }
    var series = ""

    val settings: LingDongWidgetModule get() = this
    val config: StyleConfig get() = styleConfig

    fun getInstance(): LingDongWidgetModule = this
    fun getState(): LingDongWidgetModule = this

    fun getLaunchActivity(): Class<*> = LingDongSdk.getActivityClass()

    /** The remote config's styles for a module type, if it was loaded. */
    fun getStyleData(type: String): LingDongStyleData? = LingDongConfigManager.findStyle(type, series)
}
