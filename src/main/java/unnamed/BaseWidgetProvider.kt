/*
 * Builds the PendingIntent that opens the app from a home-screen widget. refresh must run before
 * getActionIntent, because the intent reads the stored widget's style and request code. The launch
 * intent comes from the start module, or else is an explicit intent for the widget module's launch
 * activity. Both the intent and the finished PendingIntent pass through the tracking helper's
 * hooks.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.valmefen.dong.data.LingDongWidget
import com.valmefen.dong.start.LingDongStartModule
import com.valmefen.dong.widget.LingDongWidgetModule
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

abstract class BaseWidgetProvider : WidgetUpdater {

    /**
     * Set only by refresh; reading it before the first refresh throws
     * UninitializedPropertyAccessException.
     */
    lateinit var widget: LingDongWidget

    override fun refresh(widget: LingDongWidget) {
        this.widget = widget
    }

    override fun getActionIntent(context: Context, action: String?): PendingIntent {
        val intent = LingDongStartModule.instance.getLaunchIntent(false)
            ?: Intent(context, LingDongWidgetModule.getInstance().getLaunchActivity())
        intent.putExtra(decryptString(""), decryptString(""))
        intent.putExtra(decryptString(""), widget.style)
        action?.let {
            intent.action = it
        }
        val requestCode = widget.requestCode
        // FLAG_CANCEL_CURRENT cancels an earlier matching PendingIntent with the same request
        // code, so the new extras take effect.
        val flags = PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        PushAutoTrackHelper.hookIntentGetActivity(context, requestCode, intent, flags)
        val pendingIntent = PendingIntent.getActivity(
            context,
            requestCode,
            intent,
            flags
        )
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, requestCode, intent, flags)
        return pendingIntent
    }
}
