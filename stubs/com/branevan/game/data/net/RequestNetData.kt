// Stand-in for the company SDK's request helper (com.branevan.game.data.net.RequestNetData), which the tree lacks:
// its backend can't be had, so a request goes to the network client's stand-in (GameNetSdk), and its status and
// body come back to the caller as one JSON object. Nothing reaches the network.
package com.branevan.game.data.net

import com.branevan.game.utils.net.GameNetSdk
import org.json.JSONObject
import unnamed.JsonCallback

object RequestNetData {
    /** Posts [body]; the answer's status ("code") and body ("data") come to [callback]. */
    fun request(body: JSONObject, callback: JsonCallback) {
        GameNetSdk.request("", body, object : GameNetSdk.NetCallback {
            override fun onResponse(response: GameNetSdk.NetResponse) = answer(response)
            override fun onFailure(response: GameNetSdk.NetResponse) = answer(response)

            private fun answer(response: GameNetSdk.NetResponse) =
                callback.callback(JSONObject().put("code", response.code()).put("data", response.body()))
        })
    }
}
