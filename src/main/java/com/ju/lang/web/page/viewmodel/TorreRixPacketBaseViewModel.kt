/*
 * Base ViewModel for the packet screens: a 5-second request throttle, launching
 * TorreRixPacketActivity, one loading dialog at a time, and fetching luck-draw data.
 * requestLuckDrawData builds a JSON body from ad parameters and sends it through RequestNetData.
 * On a 2xx status it parses the nested payload, copies its counts into the
 * TorreRixPacketDataManager singleton, and then passes the result, or null, to onResult.
 */
package com.ju.lang.web.page.viewmodel

import android.app.Activity
import android.content.Intent

import androidx.lifecycle.ViewModel

import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.ju.lang.web.page.TorreRixPacketActivity
import com.ju.lang.web.page.data.TorreRixPacketDataManager
import com.ju.lang.web.page.data.TorreRixPacketLuckData
import com.ju.lang.web.page.data.TorreRixPacketWatchVideoData
import com.ju.lang.web.page.dialog.TorreRixPacketLoadingDialog
import com.branevan.game.data.net.RequestNetData

import org.json.JSONObject

import unnamed.JsonCallback
import unnamed.StringCipher

open class TorreRixPacketBaseViewModel : ViewModel() {

    /**
     * Epoch milliseconds of the last accepted request; it starts at 0, so the first check passes.
     */
    private var lastRequestTime: Long = 0
    /**
     * Kept so a second show is ignored and dismiss closes the same instance.
     */
    private var loadingDialog: TorreRixPacketLoadingDialog? = null

    /**
     * Returns true and records the time only when at least 5000 ms have passed. A refused call
     * does not restart the window; e.g. accepted at 10000, refused at 13000, accepted at 15000.
     */
    fun canRequestAgain(): Boolean {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastRequestTime >= 5000) {
            lastRequestTime = currentTime
            return true
        } else {
            return false
        }
    }

    fun openPacketActivity(activity: Activity){
        val intent = Intent(activity, TorreRixPacketActivity::class.java)
        activity.startActivity(intent)
    }

    /**
     * Does nothing while a dialog is held, so dismissLoadingDialog must run before another can be
     * shown.
     */
    fun showLoadingDialog(activity: Activity) {
        if (loadingDialog != null){
            return
        }
        loadingDialog = TorreRixPacketLoadingDialog(activity)
        loadingDialog?.show()
    }

    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * Each count falls back to the singleton's current value, so a null data object or a null
     * field leaves that count unchanged.
     */
    fun updateLuckDrawCounts(data: TorreRixPacketLuckData?) {
        TorreRixPacketDataManager.instance.currentVideoCount =
            data?.currentTimes ?: TorreRixPacketDataManager.instance.currentVideoCount
        TorreRixPacketDataManager.instance.nextTargetVideoCount =
            data?.nextTargetTimes ?: TorreRixPacketDataManager.instance.nextTargetVideoCount
        TorreRixPacketDataManager.instance.luckDrawCount =
            data?.luckDrawTimes ?: TorreRixPacketDataManager.instance.luckDrawCount
    }

    /**
     * Optional arguments go into extraParams only when non-null, so absent ones are left out of
     * the request rather than sent as null. adScene and a constant 2 are always included.
     */
    fun requestLuckDrawData(
        adScene: Int,
        adSource: String? = null,
        adType: Int? = null,
        dupStatus: Boolean? = null,
        ecpm: Int? = null,
        onResult: (TorreRixPacketLuckData?)-> Unit
    ){
        val body = JSONObject()
        val extraParams: JSONObject = JSONObject()
        extraParams.put(StringCipher.decrypt(""), adScene)
        adSource?.apply {
            extraParams.put(StringCipher.decrypt(""), this)
        }
        adType?.apply {
            extraParams.put(StringCipher.decrypt(""), this)
        }
        dupStatus?.apply {
            extraParams.put(StringCipher.decrypt(""), this)
        }
        ecpm?.apply {
            extraParams.put(StringCipher.decrypt(""), this)
        }
        extraParams.put(StringCipher.decrypt(""), 2);
        body.put(StringCipher.decrypt(""), StringCipher.decrypt(""))
        body.put(StringCipher.decrypt(""), extraParams)
        // Every callback ends in exactly one onResult call.
        RequestNetData.requestData(body, object : JsonCallback{
            override fun callback(jsonObj: JSONObject) {
                val statusCode = jsonObj.optInt(StringCipher.decrypt(""))
                // Only 2xx responses are parsed
                val start = statusCode >= 200
                val end = statusCode < 300
                var result: TorreRixPacketLuckData? = null
                if (start && end) {
                    // The result field holds a JSON string. fastjson parses it to pull an inner
                    // string, and Gson then maps that string to TorreRixPacketWatchVideoData.
                    val resultJsonString: String = jsonObj.optString(StringCipher.decrypt(""), "") ?: ""
                    if (resultJsonString.isNotBlank()){
                        val data = JSON.parseObject(resultJsonString)
                        val responseString: String = data?.getString(StringCipher.decrypt("")) ?: ""
                        if (responseString.isNotEmpty()) {
                            result = Gson().fromJson(responseString, TorreRixPacketWatchVideoData::class.java).userLeLuckDrawRecord
                            // Counts are written to the shared manager before onResult runs, so
                            // the caller already sees updated values.
                            updateLuckDrawCounts(result)
                        }
                    }
                }
                // Receives null when the status is outside 200..299 or either nested string is
                // blank or empty.
                onResult(result)
            }
        })
    }
}
