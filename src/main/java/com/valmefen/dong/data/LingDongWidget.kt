package com.valmefen.dong.data

import com.valmefen.dong.widget.provider.LingDongBaseWidgetProvider
import unnamed.BaseWidgetProvider

/** A home-screen widget as WidgetRegistry3 registers it: its provider class, style, picture and the updater that draws it. */
data class LingDongWidget(
    val clazz: Class<out LingDongBaseWidgetProvider>,
    var style: String,
    val requestCode: Int,
    val img: Int,
    val common: Boolean,
    val mini: Boolean,
    val widgetProvider: BaseWidgetProvider,
    val widgetName: String
)
