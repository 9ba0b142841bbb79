package unnamed

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

/** The LingDong SDK's events (notifications shown, widgets and shortcuts added, wallpaper balls drawn), to Sensors. */
object EventTracker {
    fun reportEvent(event: String, value: String, style: String = "") {
        SensorsDataAPI.sharedInstance().track(event, JSONObject().put("value", value).put("style", style))
    }

    fun reportElementState(event: String, element: String = "", state: String = "") {
        SensorsDataAPI.sharedInstance().track(event, JSONObject().put("element", element).put("state", state))
    }
}
