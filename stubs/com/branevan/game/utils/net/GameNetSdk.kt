// Stand-in for the company SDK's network client (com.branevan.game.utils.net.GameNetSdk), whose backend
// can't be had. Nothing reaches the network: a request for a page of records (a body with "code",
// "pageNum", "pageSize") is answered from the data file records.json beside this file (records by data
// code; a test may add its own file of the same name), one page at a time; any other request is answered 404.
package com.branevan.game.utils.net

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.json.JSONObject

object GameNetSdk {
    private const val CODE = "code"
    private const val PAGE_NUM = "pageNum"
    private const val PAGE_SIZE = "pageSize"

    var isDebug = false
        private set

    /** The records of every records.json here on the class path (the app's, and a test's own), by data code. */
    private val records: JsonObject by lazy {
        JsonObject().apply {
            GameNetSdk::class.java.classLoader!!.getResources("com/branevan/game/utils/net/records.json").toList().forEach { url ->
                url.openStream().reader().use { JsonParser.parseReader(it).asJsonObject }.entrySet().forEach { (code, list) -> add(code, list) }
            }
        }
    }

    fun init(builder: Builder) {
        isDebug = builder.debug
    }

    /** Posts [params] to [url]; the answer comes to [callback]. */
    fun request(url: String, params: JSONObject, callback: NetCallback) {
        if (!params.has(CODE)) return callback.onFailure(NetResponse(404, ""))
        val all = records.getAsJsonArray(params.getString(CODE)) ?: JsonArray()
        val size = params.optInt(PAGE_SIZE, all.size()).coerceAtLeast(1)
        val from = ((params.optInt(PAGE_NUM, 1) - 1).toLong() * size).coerceIn(0, all.size().toLong()).toInt()
        val page = JsonArray().apply {
            for (i in from until minOf(all.size(), from + size)) add(JsonObject().apply { addProperty("dataItem", all[i].toString()) })
        }
        val data = JsonObject().apply {
            add("records", page)
            addProperty("total", all.size())
        }
        callback.onResponse(NetResponse(200, Gson().toJson(JsonObject().apply { add("data", data) })))
    }

    // Other forms callers reach the client by
    val netSdk: GameNetSdk get() = this

    fun post(url: String, params: JSONObject, callback: NetCallback) = request(url, params, callback)
    fun postLogged(url: String, params: JSONObject, callback: NetCallback) = request(url, params, callback)
    fun get(url: String, params: JSONObject, callback: NetCallback) = request(url, params, callback)

    /** The SDK's client, as some callers reach it. */
    val client: GameNetSdk get() = this
    val netClient: GameNetSdk get() = this

    /** Told the answer: a response (onResponse, which some callers name onSuccess) or a failure. */
    interface NetCallback {
        fun onResponse(response: NetResponse) = onSuccess(response)
        fun onSuccess(response: NetResponse) {}
        fun onFailure(response: NetResponse)
    }

    class NetResponse(val code: Int, val body: String) {

        fun code() = code
        fun statusCode() = code
        val statusCode get() = code

        fun body() = body
    }

    class Builder {
        internal var debug = false

        fun setDebug(debug: Boolean) = apply { this.debug = debug }

        fun setTestEnv(testEnv: Boolean) = this

        // Nothing here logs or fails for want of a retry: the stand-in answers at once.
        fun enableLog(enableLog: Boolean) = this

        fun needRetry(needRetry: Boolean) = this
    }
}
