/*
 * Wraps the GameNetSdk client so callers get a typed object back. Each request hands the SDK one
 * anonymous callback that routes both outcomes into the caller's single lambda. GET and POST
 * follow the same parsing path and differ only in the SDK method called.
 */
package unnamed

import com.google.gson.Gson
import com.branevan.game.utils.net.GameNetSdk
import org.json.JSONObject

/**
 * Sends requests through GameNetSdk and parses 2xx response bodies with Gson.
 * The callback receives null on failure or on any other status code.
 */
object JsonNetClient {

    fun <T : Any> getJson(url: String, params: JSONObject, clazz: Class<T>, callback: (T?) -> Unit) {
        GameNetSdk.netClient.get(url, params, object : GameNetSdk.NetCallback {
            override fun onFailure(response: GameNetSdk.NetResponse) {
                callback(null)
            }

            override fun onResponse(response: GameNetSdk.NetResponse) {
                // The range is inclusive, so a 204 also goes to parsing.
                if (response.statusCode in 200..299) {
                    // A new Gson instance maps the body onto clazz for each response. Gson throws
                    // on malformed JSON, and then the callback is not reached.
                    val parsed = Gson().fromJson(response.body, clazz)
                    callback(parsed)
                } else {
                    callback(null)
                }
            }
        })
    }

    fun <T : Any> postJson(url: String, params: JSONObject, clazz: Class<T>, callback: (T?) -> Unit) {
        GameNetSdk.netClient.post(url, params, object : GameNetSdk.NetCallback {
            override fun onFailure(response: GameNetSdk.NetResponse) {
                callback(null)
            }

            override fun onResponse(response: GameNetSdk.NetResponse) {
                // This is the same 2xx rule as GET. Any status outside 200 to 299 gives null
                // without parsing.
                if (response.statusCode in 200..299) {
                    val parsed = Gson().fromJson(response.body, clazz)
                    callback(parsed)
                } else {
                    callback(null)
                }
            }
        })
    }
}
