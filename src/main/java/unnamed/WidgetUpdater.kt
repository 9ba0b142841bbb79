/*
 * Declares what a widget helper implements: drawing one widget instance, building action
 * PendingIntents and refreshing a LingDongWidget.
 */
package unnamed

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import com.valmefen.dong.data.LingDongWidget

interface WidgetUpdater {
    fun updateWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int)
    fun getActionIntent(context: Context, action: String?): PendingIntent
    fun refresh(widget: LingDongWidget)
}
