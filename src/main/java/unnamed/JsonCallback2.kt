package unnamed

import org.json.JSONObject

/**
 * @anno 请求回调
 */
fun interface JsonCallback2 {
    /**
     * 请求结果
     */
    fun onJsonData(response: JSONObject)
}
