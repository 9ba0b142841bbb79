/*
 * Widget providers that share one update path. When the platform asks a provider to update, the
 * base class looks up that provider's class name in WidgetRegistry3 and hands every widget id to
 * the updater registered there. The thirteen subclasses below add no code of their own; each
 * differs only in its class name, and that name is the key the registry lookup uses.
 */
package com.valmefen.dong.widget.provider

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import unnamed.WidgetRegistry3

/** A home-screen widget: WidgetRegistry3 holds, under the provider's class name, the updater that draws it. */
abstract class LingDongBaseWidgetProvider : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // javaClass is the concrete subclass, so CommonWidgetProviderThree, for example, looks
        // itself up under its fully qualified name. If there is no registry entry, no widget is
        // updated.
        val widget = WidgetRegistry3.findWidget(javaClass.name) ?: return
        // Ids are updated one at a time, in the order the platform passed them, and each gets its
        // own call to updateWidget.
        appWidgetIds.forEach { widget.widgetProvider.updateWidget(context, appWidgetManager, it) }
    }
}

class WidgetProvider : LingDongBaseWidgetProvider()
class WidgetProviderTwo : LingDongBaseWidgetProvider()
class CommonWidgetProviderThree : LingDongBaseWidgetProvider()
class CommonWidgetProviderFour : LingDongBaseWidgetProvider()
class CommonWidgetProviderFive : LingDongBaseWidgetProvider()
class CommonWidgetProviderSix : LingDongBaseWidgetProvider()
class CommonWidgetProviderSeven : LingDongBaseWidgetProvider()
class CommonWidgetProviderEight : LingDongBaseWidgetProvider()
class CommonWidgetProviderNine : LingDongBaseWidgetProvider()
class CommonWidgetProviderTen : LingDongBaseWidgetProvider()
class ChargeWidgetProvider : LingDongBaseWidgetProvider()
class StepWidgetOneProvider : LingDongBaseWidgetProvider()
class StepWidgetTwoProvider : LingDongBaseWidgetProvider()
