/*
 * Drives a lottery page: it shows a bid-selected rewarded ad and reports the outcome, loads banner
 * and interstitial ads, fetches the prize list and posts a draw request. lottery takes the
 * TorreRixPacketAdResultData that playLuckCompAd hands back and sends its platform, type and ecpm
 * with the draw. Both network methods post a JSONObject through RequestNetData and unwrap the
 * reply the same way. A reply must have a 2xx code and a non-blank data string, which fastjson
 * parses so that an inner string can be parsed by Gson into the result class. Loading dialogs and
 * draw counts are handled through base-class methods.
 */
package com.ju.lang.web.page.viewmodel

import android.app.Activity
import android.view.ViewGroup
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.ju.lang.ad.constants.TorreRixAdType
import com.ju.lang.web.page.data.TorreRixPacketAdResultData
import com.ju.lang.web.page.data.TorreRixPacketDataManager
import com.ju.lang.web.page.data.TorreRixPacketLuckListData
import com.ju.lang.web.page.data.TorreRixPacketLuckResultData
import com.branevan.game.business.ad.BusinessAdLoader
import com.branevan.game.business.ad.BusinessBidAdLoader
import com.branevan.game.business.data.BusinessAdData
import com.branevan.game.data.net.RequestNetData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.AdLoadState
import unnamed.JsonCallback
import unnamed.StatsReporter2
import unnamed.StringCipher

//抽奖
class TorreRixPacketLuckDrawViewModel : TorreRixPacketBaseViewModel() {

    /**
     * Coroutines launched here run on the main dispatcher, so the dialog calls and onResult calls
     * made directly in playLuckCompAd's launch block run on the UI thread.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    /**
     *  播放抽奖激励视频广告
     */
    fun playLuckCompAd(activity: Activity, onResult: (TorreRixPacketAdResultData?, isSuccess: Boolean) -> Unit) {
        showLoadingDialog(activity)
        coroutineScope.launch {
            val initData = TorreRixPacketDataManager.getInstance().initData
            // With no ad config list there is nothing to bid on, so the dialog is closed, failure
            // is reported and the coroutine returns before any ad is loaded.
            val bid = initData?.turntableCompAdConfigList ?: run {
                dismissLoadingDialog()
                onResult(null, false)
                return@launch
            }
            val adData = BusinessBidAdLoader.loadBid(bid, activity)

            // The bid result is shown only when its positionId differs from the decrypted
            // constant; otherwise the dialog is closed and failure is reported.
            if (adData.positionId != StringCipher.decryptString("")) {
                BusinessAdLoader.showAd(activity, adData, object : AdLoadState() {
                    override fun loadFinished() {
                        super.loadFinished()
                        // The dialog may be dismissed from both loadFinished and updateEcpm.
                        dismissLoadingDialog()
                    }

                    override fun onAdReady() {
                        openPacketActivity(activity)
                        // openPacketActivity runs before the caller is told anything. When
                        // isFinished is set, the caller gets success with no ad data; otherwise it
                        // gets the ecpm, resource, type and platform held by this state object.
                        if (isFinished) {
                            onResult(null, true)
                        } else {
                            onResult(
                                TorreRixPacketAdResultData(
                                    ecpm,
                                    sameResource,
                                    adType,
                                    adPlatform
                                ), true
                            )
                        }
                    }

                    override fun updateEcpm(ecpm: Int?) {
                        super.updateEcpm(ecpm)
                        dismissLoadingDialog()
                        StatsReporter2.reportEvent(
                            StringCipher.decryptString("")
                        )
                    }
                })
            } else {
                dismissLoadingDialog()
                onResult(null, false)
            }
        }
    }

    /**
     * 展示横幅广告
     */
    fun showBannerAd(activity: Activity, container: ViewGroup) {
        BusinessAdLoader.loadBanner(activity, container, StringCipher.decryptString(""))
    }

    /**
     * 加载插屏广告
     */
    fun loadInteractionAd(activity: Activity) {
        // An AdLoadState with no overrides means nothing reacts to the load or show events of this
        // interstitial.
        BusinessAdLoader.showAd(
            activity,
            BusinessAdData(TorreRixAdType.INTERACTION.type, StringCipher.decryptString(""), 1),
            object : AdLoadState() {
            })
    }

    /**
     * 获取抽奖列表
     */
    fun fetchLuckList(onResult: (data: TorreRixPacketLuckListData?) -> Unit) {
        val jsonObj = JSONObject()
        jsonObj.put(StringCipher.decryptString(""), StringCipher.decryptString(""))
        RequestNetData.postJson(jsonObj, object : JsonCallback {
            override fun callback(json: JSONObject) {
                val code = json.optInt(StringCipher.decryptString(""))
                // Any code from 200 to 299 counts as success, so 204 passes and 300 does not. On
                // failure or blank data, onResult is never called.
                val success = code in 200..299
                val data = json.optString(StringCipher.decryptString(""), "")
                if (success && data.isNotBlank()) {
                    // orEmpty turns a missing inner field into an empty string, which Gson parses
                    // to null, so the caller then receives null.
                    val dataCode = JSON.parseObject(data)?.getString(StringCipher.decryptString("")).orEmpty()
                    val resData = Gson().fromJson(dataCode, TorreRixPacketLuckListData::class.java)
                    onResult(resData)
                }
            }
        })
    }

    /**
     *  抽奖
     */
    fun lottery(adResultData: TorreRixPacketAdResultData?, onResult: (data: TorreRixPacketLuckResultData?) -> Unit) {
        // The draw post is built inside requestLuckDrawData's lambda, so it is sent only if that
        // method invokes the lambda.
        requestLuckDrawData(
            2,
            adResultData?.adPlaform,
            adResultData?.adType,
            adResultData?.sameResource,
            adResultData?.ecpm
        ) {
            val jsonObj = JSONObject()
            jsonObj.put(StringCipher.decryptString(""), StringCipher.decryptString(""))
            val pos = JSONObject()
            // Platform is sent only if non-empty and type only if non-null, while ecpm defaults to
            // 0. With a null adResultData, the pos object holds just ecpm 0 and the constant 1.
            if (!adResultData?.adPlaform.isNullOrEmpty()){
                pos.put(StringCipher.decryptString(""), adResultData!!.adPlaform)
            }
            adResultData?.adType?.let {
                pos.put(StringCipher.decryptString(""), it)
            }
            pos.put(StringCipher.decryptString(""), adResultData?.ecpm ?: 0)
            pos.put(StringCipher.decryptString(""), 1)
            jsonObj.put(StringCipher.decryptString(""), pos)
            RequestNetData.postJson(jsonObj, object : JsonCallback {
                override fun callback(json: JSONObject) {
                    // On every reply, requestLuckDrawData is called again with the same ad fields
                    // and an empty lambda, before success is checked.
                    requestLuckDrawData(
                        2,
                        adResultData?.adPlaform,
                        adResultData?.adType,
                        adResultData?.sameResource,
                        adResultData?.ecpm
                    ) {}
                    val code = json.optInt(StringCipher.decryptString(""))
                    val success = code in 200..299
                    val data = json.optString(StringCipher.decryptString(""), "")
                    if (success && data.isNotBlank()) {
                        val dataCode =
                            JSON.parseObject(data)?.getString(StringCipher.decryptString("")).orEmpty()
                        val resData = Gson().fromJson(
                            dataCode,
                            TorreRixPacketLuckResultData::class.java
                        )
                        // Draw counts are updated from userLeLuckDrawRecord before the caller
                        // receives the result.
                        resData?.let { updateLuckDrawCounts(it.userLeLuckDrawRecord) }
                        onResult(resData)
                    }
                }
            })
        }
    }

}
