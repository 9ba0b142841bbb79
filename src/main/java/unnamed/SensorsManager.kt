/*
 * Wraps the Sensors Analytics SDK: it registers super properties and user profile fields built
 * from tracking, device, app and channel data, turns on auto-tracking and sends events.
 * trackFilteredEvent first runs each event through shouldFilterEvent, which applies filter rules
 * keyed by event name. requestFilterRules downloads these rules, keeps them in cachedFilterData
 * and saves them through AdPrefs. The first check loads the cache from AdPrefs. A rule first
 * requires enough days since install, then matches the event's properties against groups of
 * conditions.
 */
package unnamed

import android.content.Context

import com.google.gson.Gson
import com.branevan.game.business.api.GameBusinessSdk
import com.branevan.game.business.data.SensorFilterData
import com.branevan.game.data.net.RequestNetData
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

import org.json.JSONException
import org.json.JSONObject

object SensorsManager {

    // 按是否调试环境选用
    @JvmField
    val debugSourceName = StringCipher.decryptString("")
    @JvmField
    val releaseSourceName = StringCipher.decryptString("")


    /**
     * Stays null until AdPrefs or a successful request supplies rules; while AdPrefs returns null
     * it is read again on every check.
     */
    private var cachedFilterData: SensorFilterData.Data? = null

    /**
     * 判断当前上报的事件是否需要被屏蔽
     */
    private fun shouldFilterEvent(eventName: String, properties: JSONObject?): Boolean {
        if (cachedFilterData == null) {
            cachedFilterData = AdPrefs.getFilterData()
        }

        // With no rules at all, or none for this event name, the event is sent.
        val filterData = cachedFilterData ?: return false
        val eventRules = filterData.getMap()?.get(eventName) ?: return false

        // Rules are tried in order and the first match filters the event; a rule needing 3 install
        // days is skipped when only 2 have passed.
        for (rule in eventRules) {
            // 1. 检查安装天数
            if (AdPrefs.getDaysSinceInstall() < rule.getUserInitDays()) continue

            val profileGroups = rule.getProfileList()
            // 如果对应的规则组为空，即仅满足 userInitDays 就可以灭杀
            if (profileGroups.isNullOrEmpty()) return true

            // 2. 检查字段属性 (遵循 或 原则：任何一个组满足即可灭杀)
            if (properties == null) return false

            // With null properties, the first rule that passes the day check and has groups ends
            // the check with false, before later rules are tried.
            for (group in rule.getProfileList()) {
                // A group matches only if at least one condition was evaluated and every evaluated
                // condition passed, so a group made only of blank names or unknown operators never
                // matches.
                var isGroupMatch = false

                // 组内：参与判断的字段都需满足 (与规则)，且至少命中一个
                for (condition in group) {
                    val key = condition.getName()
                    val op = condition.getRule()
                    val targetList = condition.getList()

                    // 字段名为空则跳过
                    if (key.isBlank()) continue

                    // 检查上报事件中是否包含该字段
                    if (!properties.has(key)) {
                        // A missing key fails the whole group at once.
                        isGroupMatch = false
                        break
                    }

                    // Non-string values are compared by their string form.
                    val value = properties.optString(key, "")

                    // 白名单匹配或非空检查，未知规则跳过
                    val matchResult = when (op) {
                        // The first operator needs the value to be in the target list, and a null
                        // list fails it; the second needs only a non-blank value; any other
                        // operator leaves isGroupMatch as it was.
                        StringCipher.decryptString("") -> targetList?.contains(value) == true
                        StringCipher.decryptString("") -> value.isNotBlank()
                        else -> continue
                    }

                    if (!matchResult) {
                        isGroupMatch = false
                        break
                    }
                    // Conditions that pass, then use an unknown operator, then pass give true; a
                    // pass followed by a fail gives false.
                    isGroupMatch = true
                }

                // 如果该 group 命中且无不满足的条目，直接灭杀
                if (isGroupMatch) return true
            }
        }

        return false
    }

    /**
     * Builds the same six fields as setUserProfile and registers them as super properties for
     * later events; after a JSONException the fields added so far are still registered.
     */
    fun registerCommonProperties(context: Context) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put(
                StringCipher.decryptString(""),
                GameBusinessSdk.getTrackingId()
            )
            jsonObject.put(StringCipher.decryptString(""), DeviceUtils.getModel())
            jsonObject.put(
                StringCipher.decryptString(""),
                AppInfoProvider.getAppInfo()
            )
            jsonObject.put(
                StringCipher.decryptString(""),
                DeviceIdentifier.getChannelName(context, GameBusinessSdk.getDefaultChannel())
            )
            jsonObject.put(StringCipher.decryptString(""), DeviceIdentifier.getDeviceSuffix(context))
            jsonObject.put(StringCipher.decryptString(""), DeviceIdentifier.getSuffixDigit(context))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        SensorsDataAPI.sharedInstance().registerSuperProperties(jsonObject)
    }

    fun trackFilteredEvent(eventName: String, properties: JSONObject?) {
        if (shouldFilterEvent(eventName, properties)) {
            // 命中屏蔽规则，直接拦截并不上报
            return
        }

        // Events without properties use the one-argument track call.
        if (properties == null) {
            SensorsDataAPI.sharedInstance().track(eventName)
        } else {
            SensorsDataAPI.sharedInstance().track(eventName, properties)
        }
    }

    fun getSourceName(isDebug: Boolean): String =
        if (isDebug) debugSourceName else releaseSourceName

    /**
     * Logs first, then writes the same six fields to the user profile with profileSet, which
     * overwrites existing values.
     */
    fun setUserProfile(context: Context) {
        ErrorLog3.logError(StringCipher.decryptString(""))
        val jsonObject = JSONObject()
        try {
            jsonObject.put(
                StringCipher.decryptString(""),
                GameBusinessSdk.getTrackingId()
            )
            jsonObject.put(StringCipher.decryptString(""), DeviceUtils.getModel())
            jsonObject.put(
                StringCipher.decryptString(""),
                AppInfoProvider.getAppInfo()
            )
            jsonObject.put(
                StringCipher.decryptString(""),
                DeviceIdentifier.getChannelName(context, GameBusinessSdk.getDefaultChannel())
            )
            jsonObject.put(StringCipher.decryptString(""), DeviceIdentifier.getDeviceSuffix(context))
            jsonObject.put(StringCipher.decryptString(""), DeviceIdentifier.getSuffixDigit(context))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        SensorsDataAPI.sharedInstance().profileSet(jsonObject)
    }

    /**
     * Turns on auto-tracking for app start and screen-view events only; any exception is printed
     * and then ignored.
     */
    fun enableAutoTrack2() {
        try {
            val list = mutableListOf<SensorsDataAPI.AutoTrackEventType>()
            list.add(SensorsDataAPI.AutoTrackEventType.APP_START)
            list.add(SensorsDataAPI.AutoTrackEventType.APP_VIEW_SCREEN)
            SensorsDataAPI.sharedInstance().enableAutoTrack(list)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // once 为 true 时使用 profileSetOnce，否则使用 profileSet
    fun setProfile(properties: JSONObject?, once: Boolean) {
        if (once) {
            SensorsDataAPI.sharedInstance().profileSetOnce(properties)
        } else {
            SensorsDataAPI.sharedInstance().profileSet(properties)

        }

    }

    /**
     * On a 2xx code with a non-blank body, the body is parsed as SensorFilterData, and only an
     * inner code of 0 replaces both the cached and the saved rules; a parse error is printed and
     * leaves the cache as it was.
     */
    fun requestFilterRules() {
        val queryParam = JSONObject()
        queryParam.put(StringCipher.decryptString(""), StringCipher.decryptString(""))

        RequestNetData.requestSensorFilter(
            queryParam,
            object : JsonCallback {
                override fun callback(responseObject: JSONObject) {
                    val code = responseObject.optInt(StringCipher.decryptString(""))
                    // A code of 204 counts as success; 300 does not.
                    val isSuccess = code in 200..299
                    val body = responseObject.optString(StringCipher.decryptString(""), "")

                    if (isSuccess && body.isNotBlank()) {
                        try {
                            val dataObj = Gson().fromJson(body, SensorFilterData::class.java)
                            if (dataObj != null && dataObj.getCode() == 0) {
                                cachedFilterData = dataObj.getData()
                                AdPrefs.setFilterData(dataObj.getData())
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                }
            }
        )
    }
}
