/*
 * Builds JSON property objects from the values it is given and passes each one, with an event
 * name, to SensorsManager.trackFilteredEvent. Super properties skip that path and go straight to
 * the SensorsDataAPI shared instance.
 */
package unnamed

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

object AnalyticsTracker {
    /**
     * Returns the object itself, so callers get an instance-style accessor to the same singleton.
     */
    val instance: AnalyticsTracker get() = this

    fun registerSuperProperties2(json: JSONObject) {
        SensorsDataAPI.sharedInstance().registerSuperProperties(json)
    }

    fun trackActivityStatus(activityStatus: String) {
        val json = JSONObject()
        json.put(StringCipher.decryptString(""), activityStatus)
        SensorsManager.trackFilteredEvent(StringCipher.decryptString(""), json)
    }

    fun trackTitle(title: String) {
        val json = JSONObject()
        json.put(StringCipher.decryptString(""), title)
        SensorsManager.trackFilteredEvent(StringCipher.decryptString(""), json)
    }

    /**
     * Sends the caller's JSONObject as it is, with no properties added.
     */
    fun trackJson(json: JSONObject) {
        SensorsManager.trackFilteredEvent(StringCipher.decryptString(""), json)
    }

    fun trackActivity(activity: String) {
        val json = JSONObject()
        json.put(StringCipher.decryptString(""), activity)
        SensorsManager.trackFilteredEvent(StringCipher.decryptString(""), json)
    }

    /**
     * pushTime and openTime are optional, and a null value leaves its key out of the JSON instead
     * of storing null. The two flags are always written as booleans.
     */
    fun trackPush(
        activityStatus: String,
        pushTitle: String,
        isPicture: Boolean,
        isMusic: Boolean,
        pushTime: Int? = null,
        openTime: Int? = null
    ) {
        val json = JSONObject()
        json.put(StringCipher.decryptString(""), activityStatus);
        json.put(StringCipher.decryptString(""), pushTitle);
        json.put(StringCipher.decryptString(""), isPicture);
        json.put(StringCipher.decryptString(""), isMusic);
        if (pushTime != null) {
            json.put(StringCipher.decryptString(""), pushTime)
        }
        if (openTime != null) {
            json.put(StringCipher.decryptString(""), openTime)
        }

        SensorsManager.trackFilteredEvent(StringCipher.decryptString(""), json)
    }
}
