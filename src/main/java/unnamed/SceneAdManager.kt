/*
 * Queries a remote risk service for a daily rewarded-video limit and black/white flags, then
 * caches them in the "SceneAdExt_SP" key-value store. queryUserRisk first resets today's local
 * count when there is no earlier query or the last one fell on another calendar day, and then
 * sends the request. Its success callback stores the results and, if asked, calls
 * fetchIndicatorLimit. That second response reconciles the count stored under today's date key
 * with the server's value by keeping the larger of the two. Errors are only logged.
 */
package unnamed

import android.app.Application
import android.content.Context
import com.android.volley.VolleyError
import java.util.Calendar
import org.json.JSONArray
import org.json.JSONObject

class SceneAdManager(context: Context) : ApiClient(context) {
    @JvmField
    val appContext: Context

    init {
        appContext = context
    }

    /**
     * Returns null. Both requests here build full URLs from their own host instead of a base URL.
     */
    override fun getBaseUrl(): String? {
        return null
    }

    /**
     * needFetchIndicatorCount is passed through to onRiskResponse and decides whether the
     * indicator request follows a successful risk response.
     */
    fun queryUserRisk(needFetchIndicatorCount: Boolean) {
        val sp = KeyValueStore(appContext, "SceneAdExt_SP")
        val lastTime = sp.getLong("ext_last_query_time")
        if (lastTime > 0L) {
            val nowCalendar = Calendar.getInstance()
            val lastCalendar = Calendar.getInstance()
            lastCalendar.setTimeInMillis(lastTime)
            // Two times count as the same day only if both year and day-of-year match. For
            // example, 23:59 on Dec 31 followed by 00:01 on Jan 1 differs, so the count is reset.
            if (!(lastCalendar.get(Calendar.YEAR) == nowCalendar.get(Calendar.YEAR) && lastCalendar.get(
                    Calendar.DAY_OF_YEAR
                ) == nowCalendar.get(
                    Calendar.DAY_OF_YEAR
                ))
            ) {
                //超过了一天，指标清零
                sp.putInt(DateUtils2.getTodayString(), 0)
            }
        } else {
            //指标清零
            sp.putInt(DateUtils2.getTodayString(), 0)
        }

        val obj = JSONObject()
        // 环境值为 0 时使用测试服务器
        val environment = ServiceLocator.getService(DeviceInfo3::class.java)?.getEnvironment()
        // If no DeviceInfo3 service is registered, environment is null, which is not 0, so the
        // production host is chosen.
        val infoHost: String =
            if (environment == 0) "http://commerce-test.example/" else "https://indicator.example/"
        val infoUrl = RequestParams.concatWithTimestamp(
            infoHost,
            "publish_indicator_service",
            "/api/risk/queryUserRiskInfo"
        )
        // The request body is an empty JSON object. The callback receives this instance so that
        // onRiskResponse can chain fetchIndicatorLimit on it.
        JsonRequestBuilder.createBuilder(AppBootstrap.getApplication())
            .setUrl(infoUrl)
            .setParams(obj)
            .onSuccess { result: JSONObject? ->
                onRiskResponse(
                    sp,
                    needFetchIndicatorCount,
                    this,
                    result
                )
            }
            .onError { e: VolleyError -> onRiskError(e) }
            .setMaxRetries(1)
            .build()
            .execute()

        // The timestamp is written right after execute(), before any response arrives. A failed
        // request therefore still counts as today's query, and later calls on the same day skip
        // the reset.
        sp.putLong("ext_last_query_time", System.currentTimeMillis())
    }

    /**
     * The three arguments come from the risk response. Here they are only carried into
     * onIndicatorResponse, which logs them.
     */
    fun fetchIndicatorLimit(
        rewardVideoLimitCount: Int,
        black: Boolean,
        white: Boolean
    ) {
        val sp = KeyValueStore(appContext, "SceneAdExt_SP")
        val params = JSONObject()
        // The body asks for a single indicator code, and onIndicatorResponse reads only the first
        // array element.
        val indicatorCodeList = JSONArray(arrayOf("32002"))
        params.put("indicatorCodeList", indicatorCodeList)
        // 环境值为 0 时使用测试服务器
        val environment = ServiceLocator.getService(DeviceInfo3::class.java)?.getEnvironment()
        val indicatorHost: String =
            if (environment == 0) "http://commerce-test.example/" else "https://indicator.example/"
        val indicatorUrl = RequestParams.concatWithTimestamp(
            indicatorHost,
            "publish_indicator_service",
            "/api/indicator/queryIndicator"
        )
        val app: Application = AppBootstrap.getApplication()
        // This request expects a JSON array response, unlike the risk request, which expects an
        // object.
        ArrayRequestFactory.ArrayRequestBuilder(
            app,
            NetworkQueues.getSslQueue(app)
        )
            .setUrl(indicatorUrl)
            .setParams(params)
            .onSuccess { array: JSONArray? ->
                onIndicatorResponse(
                    sp,
                    rewardVideoLimitCount,
                    black,
                    white,
                    array
                )
            }
            .onError { e: VolleyError -> onIndicatorError(e) }
            .setMaxRetries(1)
            .build()
            .execute()
    }

    companion object {
        /**
         * Callers must pass a non-null error, because it is dereferenced with !!.
         */
        fun onIndicatorError(e: VolleyError?) {
            Logger6.infoLines("ext", "获取指标失败 msg = " + e!!.getLocalizedMessage())
        }

        fun onRiskError(e: VolleyError?) {
            Logger6.infoLines("ext", "获取风险等级和限制策略失败 msg = " + e!!.getLocalizedMessage())
        }

        /**
         * Gets its inputs from the risk request's success callback. A missing field falls back to
         * -1 for the limit or false for a flag.
         */
        fun onRiskResponse(
            sp: KeyValueStore,
            needFetchIndicatorCount: Boolean,
            sceneAdManager: SceneAdManager,
            result: JSONObject?
        ) {
            Logger6.infoLines("ext", "获取风险等级和限制策略 = " + result)

            //存储json
            if (result != null) {
                sp.putString("ext_user_risk_info", result.toString())
            }

            //每日激励视频最大观看次数
            val rewardVideoLimitCount = if (result != null) {
                result.optInt(
                    "rewardVideoLimitCount",
                    -1
                )
            } else {
                -1
            }
            val black = if (result != null) {
                result.optBoolean("isBlack", false)
            } else {
                false
            }
            val white = if (result != null) {
                result.optBoolean("isWhite", false)
            } else {
                false
            }

            // These writes run even when result is null. A null response therefore stores -1,
            // false and false over any earlier values.
            sp.putInt("ext_reward_video_limit_count", rewardVideoLimitCount)
            sp.putBoolean("ext_black", black)
            sp.putBoolean("ext_white", white)

            // The values read above are passed along, so the indicator step sees the same limit
            // and flags that were just stored.
            if (needFetchIndicatorCount) {
                sceneAdManager.fetchIndicatorLimit(rewardVideoLimitCount, black, white)
            }
        }

        fun onIndicatorResponse(
            sp: KeyValueStore,
            rewardVideoLimitCount: Int,
            black: Boolean,
            white: Boolean,
            array: JSONArray?
        ) {
            Logger6.infoLines("ext", "获取指标 = " + array)

            if (array != null && array.length() != 0) {
                // The first element must be a JSON object; anything else makes the cast throw.
                val obj = array[0] as JSONObject
                // A missing indicatorValue becomes -1, which can never exceed a stored count of
                // zero or more.
                val rewardVideoCount =
                    obj.optInt("indicatorValue", -1) //获取到服务器的观看视频总数

                val localRewardVideoCount =
                    sp.getInt(DateUtils2.getTodayString()) //从本地获取记录的观看视频次数
                //取最大值
                val finalCount = Math.max(rewardVideoCount, localRewardVideoCount)

                // The stored value changes only when the server reports more. For example, server
                // 5 and local 3 stores 5, while server -1 and local 2 leaves 2.
                if (localRewardVideoCount != finalCount) {
                    //更新本地的次数
                    sp.putInt(DateUtils2.getTodayString(), finalCount)
                }

                // Only these logs use rewardVideoLimitCount, black and white. This method stores
                // none of them.
                Logger6.infoLines("ext", "localRewardVideoCount = " + localRewardVideoCount)
                Logger6.infoLines("ext", "serverRewardVideoCount = " + rewardVideoCount)
                Logger6.infoLines("ext", "currentRewardVideoCount = " + finalCount)
                Logger6.infoLines("ext", "rewardVideoLimitCount = " + rewardVideoLimitCount)
                Logger6.infoLines("ext", "isBlack = " + black)
                Logger6.infoLines("ext", "isWhite = " + white)
            }
        }
    }
}
