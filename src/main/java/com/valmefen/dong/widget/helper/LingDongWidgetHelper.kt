package com.valmefen.dong.widget.helper

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import com.valmefen.dong.widget.LingDongWidgetModule
import com.valmefen.dong.widget.provider.LingDongBaseWidgetProvider
import unnamed.WidgetRegistry3

/** Asks the launcher to pin a widget to the home screen (WidgetShortcutManager falls back to a shortcut). */
class LingDongWidgetHelper {
    /** The widget last asked for, until [reset]. */
    var requested: Class<out LingDongBaseWidgetProvider>? = null
        private set

    /** Whether a shortcut stands in for a widget that can't be added. */
    fun isShortcutEnabled(): Boolean = true

    fun defaultWidgetClass(): Class<out LingDongBaseWidgetProvider> =
        WidgetRegistry3.findWidget(LingDongWidgetModule.styleConfig.defaultName)!!.clazz

    /** A wake-up offers the first styled widget, anything else the default one. */
    fun widgetClassFor(wake: Boolean): Class<out LingDongBaseWidgetProvider> =
        if (wake) WidgetRegistry3.findWidget(LingDongWidgetModule.styleConfig.styleNames[0])!!.clazz else defaultWidgetClass()

    /** Asks the launcher to pin the widget; false where it can't. */
    fun tryAddWidget(context: Context, wake: Boolean): Boolean {
        val manager = AppWidgetManager.getInstance(context)
        if (!manager.isRequestPinAppWidgetSupported) return false
        requested = widgetClassFor(wake)
        return manager.requestPinAppWidget(ComponentName(context, requested!!), null, null)
    }

    fun reset() {
        requested = null
    }

    companion object {
        @JvmStatic
        val instance: LingDongWidgetHelper by lazy { LingDongWidgetHelper() }
    }
}
