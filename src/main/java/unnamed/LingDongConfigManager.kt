/*
 * Keeps module style configs and parameter configs in memory, filled either from a Gson-serialized
 * copy in PrefsStore or from a network request. loadConfig tries the stored copy first and uses it
 * if it is non-empty and the last request was under an hour ago. Otherwise fetchConfig requests
 * fresh data, persists it and replaces the in-memory fields. findStyle reads whatever list the
 * last load left in place.
 */
package unnamed

import android.util.Log
import com.google.gson.Gson
import com.valmefen.dong.LingDongSdk
import com.valmefen.dong.data.LingDongData
import com.valmefen.dong.data.LingDongParamConfigData
import com.valmefen.dong.data.LingDongStyleData
import com.branevan.game.data.net.RequestNetData
import org.json.JSONObject

object LingDongConfigManager {
    /**
     * Starts empty, so findStyle returns null for every query until a load fills it.
     */
    private var moduleStyleList: List<LingDongStyleData> = mutableListOf()
    var paramConfigMap: HashMap<String, LingDongParamConfigData> = hashMapOf()
        private set
    // 注册天数
    var userNewDays = 0
        private set

    fun loadConfig(callback: () -> Unit) {
        // 使用本地存储的配置
        if (moduleStyleList.isNullOrEmpty()) {
            // Prefs are read only while the in-memory list is empty, so after one successful load
            // later calls skip this step.
            val map = PrefsStore.instance.loadStringL()
            val lingDongData = Gson().fromJson(map, LingDongData::class.java)
            lingDongData.data?.let { data ->
                data.moduleStyleConfigList?.let {
                    moduleStyleList = it
                }
                data.paramConfigMap?.let {
                    paramConfigMap = it
                }
                userNewDays = data.userNewDays
            }
        }
        // 如果以上数据不为空且缓存未过期，则使用本地文件
        if (!moduleStyleList.isNullOrEmpty() && !isConfigExpired()) {
            Log.e(
                StringCipher.decryptString(""),
                StringCipher.decryptString("")
            )
            // When userNewDays is 1 or less, timestamp B is refreshed on every load, both here and
            // in the network callback.
            if (userNewDays <= 1) {
                PrefsStore.instance.saveTimestampB(System.currentTimeMillis())
            }
            callback.invoke()
        } else {
            fetchConfig(callback)
        }
    }

    // 网络请求
    private fun fetchConfig(callback: () -> Unit) {
        // 使用网络请求配置
        if (LingDongSdk.isNetAvailable()) {
            try {
                Log.e(
                    StringCipher.decryptString(""),
                    StringCipher.decryptString("")
                )
                // The request time is stamped before sending, so the one-hour window in
                // isConfigExpired starts even if the response later fails.
                saveRequestTime(System.currentTimeMillis())
                val postData = JSONObject()
                postData.put(
                    StringCipher.decryptString(""),
                    StringCipher.decryptString("")
                )
                RequestNetData.request(postData, object : JsonCallback {
                    override fun callback(jsonObject: JSONObject) {
                        val code = jsonObject.optInt(StringCipher.decryptString(""))
                        // Only a code from 200 to 299 with non-blank data updates state. For
                        // example, code 404 or an empty data string keeps the previous lists and
                        // still runs the callback.
                        val requestSuccess = code in 200..299
                        val dataJson = jsonObject.optString(StringCipher.decryptString(""), "")
                        if (requestSuccess && dataJson.isNotBlank()) {
                            val lingDongData = Gson().fromJson(dataJson, LingDongData::class.java)
                            if (lingDongData != null) {
                                // The parsed object, not the raw response string, is re-serialized
                                // with Gson before being saved.
                                val json = Gson().toJson(lingDongData)
                                PrefsStore.instance.saveStringH(json)
                            }
                            lingDongData?.data?.let { data ->
                                data.moduleStyleConfigList?.let {
                                    moduleStyleList = it
                                }
                                data.paramConfigMap?.let {
                                    paramConfigMap = it
                                }
                                userNewDays = data.userNewDays
                            }
                        }
                        if (userNewDays <= 1) {
                            PrefsStore.instance.saveTimestampB(System.currentTimeMillis())
                        }
                        callback.invoke()
                        Log.e(
                            StringCipher.decryptString(""),
                            StringCipher.decryptString("") + dataJson
                        )
                    }
                })
            } catch (e: Exception) {
                Log.e(StringCipher.decryptString(""), StringCipher.decryptString(
                    "") + e.message)
                e.printStackTrace()
            }
        } else {
            // Without a network the callback still runs, leaving whatever the prefs step loaded.
            Log.e(StringCipher.decryptString(""), StringCipher.decryptString(""))
            callback.invoke()
        }
    }

    // 判断缓存是否过期
    private fun isConfigExpired(): Boolean {
        // One hour is 3,600,000 ms. With a last request at 1,000 ms and now at 3,601,000 ms, the
        // difference equals the limit and counts as expired.
        val cacheExpirationMillis = 60 * 60 * 1000 // 每小时更新
        val lastRequestTime = getLastRequestTime()
        val currentTime = System.currentTimeMillis()
        return currentTime - lastRequestTime >= cacheExpirationMillis
    }

    // 保存缓存时间
    private fun saveRequestTime(timestamp: Long) {
        PrefsStore.instance.saveTimestampA(timestamp)
    }

    // 上次请求时间
    private fun getLastRequestTime(): Long {
        return PrefsStore.instance.loadLongM()
    }

    // 根据模块类型和系列
    fun findStyle(type: String, series: String): LingDongStyleData? {
        var resultStyle: LingDongStyleData? = null
        // Linear scan that returns the first style matching both type and series, or null when
        // none matches.
        for (style in moduleStyleList) {
            if (style.moduleType == type &&
                style.prdSeries == series
            ) {
                resultStyle = style
                break
            }
        }
        return resultStyle
    }
}
