// Stand-in for the company SDK's request helper (com.branevan.game.data.net.RequestNetData), which the tree lacks:
// its backend can't be had. Nothing reaches the network. `request` (and the other names the pages post by) goes to the
// network client's stand-in (GameNetSdk), and its status and body come back to the caller as one JSON object. `requestData` is answered with what the data file
// answers.json beside this file gives for the request's body (its JSON text, as the app builds it); a body the file
// doesn't hold gets no answer, as a request that fails does. Sign-in is not rebuilt: no Alipay account is ever bound.
package com.branevan.game.data.net

import com.branevan.game.data.bean.AlipayStateResponse
import com.branevan.game.utils.net.GameNetSdk
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.json.JSONObject
import unnamed.DataCallback
import unnamed.JsonCallback

object RequestNetData {
    val instance: RequestNetData get() = this

    private val answers: JsonObject by lazy {
        RequestNetData::class.java.getResourceAsStream("answers.json")!!.reader().use { JsonParser.parseReader(it).asJsonObject }
    }

    /** Posts [body]; the answer's status ("code") and body ("data") come to [callback]. */
    fun request(body: JSONObject, callback: JsonCallback) {
        GameNetSdk.request("", body, object : GameNetSdk.NetCallback {
            override fun onResponse(response: GameNetSdk.NetResponse) = answer(response)
            override fun onFailure(response: GameNetSdk.NetResponse) = answer(response)

            private fun answer(response: GameNetSdk.NetResponse) =
                callback.callback(JSONObject().put("code", response.code()).put("data", response.body()))
        })
    }

    fun requestImm(body: JSONObject, callback: JsonCallback) = request(body, callback)
    fun postRequest(body: JSONObject, callback: JsonCallback) = request(body, callback)
    fun postJson(body: JSONObject, callback: JsonCallback) = request(body, callback)
    fun pointCongt(body: JSONObject, callback: JsonCallback) = request(body, callback)
    fun requestSensorFilter(body: JSONObject, callback: JsonCallback) = request(body, callback)

    /** Binds the signed-in WeChat account to the user. */
    fun bindWeChat(unionid: String, name: String, openid: String, gender: String, iconurl: String, callback: JsonCallback) =
        request(JSONObject().put("unionid", unionid).put("name", name).put("openid", openid).put("gender", gender).put("iconurl", iconurl), callback)

    /** Posts [json]; the server's answer comes to [callback]. */
    fun requestData(json: JSONObject, callback: JsonCallback) {
        val answer = answers.get(json.toString()) ?: return
        callback.callback(JSONObject(answer.toString()))
    }

    /** Asks whether the user has bound an Alipay account. */
    fun inquireAlipayState(callback: DataCallback) {
        callback.callback(AlipayStateResponse(AlipayStateResponse.Bean(bind = false)))
    }
}
