/*
 * Posts JSON requests through GameNetSdk and passes the callback a Gson-parsed body of the given
 * class, or null. Both methods first add PageRouter values to the caller's params, so that object
 * is changed. Status codes from 200 to 299 count as success. Other codes and failures both give
 * null, so callers cannot tell them apart.
 */
package unnamed

import android.util.Log
import com.google.gson.Gson
import com.branevan.game.utils.net.GameNetSdk
import org.json.JSONObject

object GameApiClient {

    fun <T> sendRequest(url: String, params: JSONObject, clazz: Class<T>, callback: (T?) -> Unit) {

        params.put(StringCipher.decryptString(""), PageRouter.appScheme)
        params.put(StringCipher.decryptString(""), PageRouter.webScheme)

        GameNetSdk.post(url, params, object : GameNetSdk.NetCallback {

            override fun onResponse(response: GameNetSdk.NetResponse) {
                if (response.code in 200..299) {
                    // Parses the body into clazz with a new Gson instance for each response.
                    val data = Gson().fromJson(response.body, clazz)
                    callback(data)
                } else {
                    callback(null)
                }
            }

            override fun onFailure(response: GameNetSdk.NetResponse) {
                callback(null)
            }
        })
    }

    /**
     * Unlike sendRequest, this also adds PageRouter.defaultPage, logs the params at error level
     * and posts through GameNetSdk.postLogged.
     */
    fun <T> sendRequestLogged(url: String, params: JSONObject, clazz: Class<T>, callback: (T?) -> Unit) {

        params.put(StringCipher.decryptString(""), PageRouter.appScheme)
        params.put(StringCipher.decryptString(""), PageRouter.webScheme)
        params.put(StringCipher.decryptString(""), PageRouter.defaultPage)

        Log.e(StringCipher.decryptString(""), StringCipher.decryptString("") + params)

        GameNetSdk.postLogged(url, params, object : GameNetSdk.NetCallback {

            override fun onResponse(response: GameNetSdk.NetResponse) {
                if (response.code in 200..299) {
                    val data = Gson().fromJson(response.body, clazz)
                    callback(data)
                } else {
                    callback(null)
                }
            }

            override fun onFailure(response: GameNetSdk.NetResponse) {
                callback(null)
            }
        })
    }

}
