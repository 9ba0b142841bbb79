/*
 * Runs the reward, home-data, ad and cash-out flows for the packet page. Each network call posts a
 * JSONObject through RequestNetData and checks for a 2xx code and a non-blank data string. It then
 * parses that string with fastjson, reads one inner string from it and maps that string with Gson
 * into a data class. The results are stored on the shared TorreRixPacketDataManager singleton, so
 * loadInitData must fill initData and weChatData before playQuickCompAd can find an ad config or
 * the WeChat checks can see a bound account.
 */
package com.ju.lang.web.page.viewmodel

import android.app.Activity
import android.widget.Toast

import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.ju.lang.web.page.data.TorreRixPacketAdResultData
import com.ju.lang.web.page.data.TorreRixPacketAddRewardsData
import com.ju.lang.web.page.data.TorreRixPacketDataManager
import com.ju.lang.web.page.data.TorreRixPacketCashListData
import com.ju.lang.web.page.data.TorreRixPacketInitData
import com.ju.lang.web.page.data.TorreRixPacketLuckResultData
import com.ju.lang.web.page.dialog.TorreRixPacketBindWechatDialog
import com.ju.lang.web.page.dialog.TorreRixPacketTxResultDialog
import com.branevan.game.business.ad.BusinessAdLoader
import com.branevan.game.business.ad.BusinessBidAdLoader
import com.branevan.game.data.net.RequestNetData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

import unnamed.AdLoadState
import unnamed.AppSettings
import unnamed.JsonCallback
import unnamed.StatsReporter2
import unnamed.StringCipher.decryptString

/**
 * Inherits showLoadingDialog, dismissLoadingDialog, openPacketActivity and updateLuckDrawCounts
 * from the base view model.
 */
class TorreRixPacketViewModel : TorreRixPacketBaseViewModel() {


    /**
     * Main-dispatcher scope, so ad callbacks and dialogs run on the UI thread; nothing in this
     * class cancels it.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Sends addType, and type defaulting to 0; the ad fields are put into the inner object only
     * when they are non-null.
     */
    fun addRewards(
        addType: Int,
        adSource: String? = null,
        adType: Int? = null,
        ecpm: Int? = null,
        type: Int? = null,
        onResult: (TorreRixPacketAddRewardsData?) -> Unit
    ) {
        val data = JSONObject().apply {
            put(decryptString(""), decryptString(""))
            put(decryptString(""), JSONObject().apply {
                put(decryptString(""), addType)
                put(decryptString(""), type ?: 0)
                adSource?.let {
                    put(decryptString(""), adSource)
                }
                adType?.let {
                    put(decryptString(""), adType)
                }
                ecpm?.let {
                    put(decryptString(""), ecpm)
                }
            })
        }
        RequestNetData.postRequest(data, object : JsonCallback {
            override fun callback(jsonObject: JSONObject) {
                val code = jsonObject.optInt(decryptString(""))
                // Any 2xx counts as success, e.g. 204 passes and 300 fails.
                val success = code in 200..299
                val resultData = jsonObject.optString(decryptString(""), "")
                var addRewards: TorreRixPacketAddRewardsData? = null
                if (success &&  resultData.isNotBlank()) {
                    val jsonObj: com.alibaba.fastjson.JSONObject? = JSON.parseObject(resultData)
                    val decode = jsonObj?.getString(decryptString(""))
                    if ((decode ?: "").isNotEmpty()) {
                        val gson = Gson()
                        addRewards = gson.fromJson(decode, TorreRixPacketAddRewardsData::class.java)
                        val manager = TorreRixPacketDataManager.instance
                        // Keeps the current total when integral or its point is null, so a partial
                        // response never clears the stored points.
                        manager.userTotalPoint = addRewards.integral?.point ?: TorreRixPacketDataManager.instance.userTotalPoint
                        val rateManager = TorreRixPacketDataManager.instance
                        rateManager.exchangeRate = addRewards.integral?.exchangeRate ?: TorreRixPacketDataManager.instance.exchangeRate
                    }
                }
                // Always called, with null when the code, the data or the inner string fails a
                // check.
                onResult.invoke(addRewards)
            }

        })
    }



    /**
     *
     * 请求首页数据
     */
    fun loadInitData(onComplete: () -> Unit) {
        // The flag is set before posting, so a second call made while the first is pending returns
        // at once without calling onComplete.
        TorreRixPacketDataManager.instance.let {
            if ( it.requestIndex) {
                return
            }
            it.requestIndex = true
        }

        val data = JSONObject().apply {
            put(decryptString(""), decryptString(""))
        }
        RequestNetData.postRequest(data, object : JsonCallback {
            override fun callback(jsonObject: JSONObject) {
                val code = jsonObject.optInt(decryptString(""))
                val success = code in 200..299
                val resultData = jsonObject.optString(decryptString(""), "")
                if (success &&  resultData.isNotBlank()) {
                    val jsonObj: com.alibaba.fastjson.JSONObject? = JSON.parseObject(resultData)
                    val decode = jsonObj?.getString(decryptString(""))
                    // An empty inner string skips the store but still reaches onComplete and the
                    // return below, so the flag stays true.
                    if ((decode?:"").isNotEmpty()) {
                            val gson = Gson()
                            val initInfo = gson.fromJson(decode, TorreRixPacketInitData::class.java)
                            TorreRixPacketDataManager.instance.initData = initInfo
                            TorreRixPacketDataManager.instance.weChatData = initInfo?.weChat
                            updateLuckDrawCounts(initInfo?.userLeLuckDrawRecord)
                        }
                        // The return skips the reset below, so once the home data has loaded every
                        // later loadInitData call is a no-op.
                        onComplete.invoke()
                        return
                    }
                // Reached only on a non-2xx code or blank data; clearing the flag allows a retry,
                // but onComplete is not called on this path.
                TorreRixPacketDataManager.instance.requestIndex = false
                }

            })
    }

    /**
     * A null result does nothing.
     */
    fun handleLuckResult(activity: Activity, luckResultData: TorreRixPacketLuckResultData?) {
        luckResultData?.let {
            // Type 2 adds points locally, e.g. a total of 100 plus a point of 30 gives 130; any
            // other type goes to the WeChat check and the cash-out dialog.
            if (it.type == 2)  {
                StatsReporter2.instance.reportStatus(decryptString(""), decryptString(""), it.point)
                TorreRixPacketDataManager.instance.userTotalPoint = TorreRixPacketDataManager.instance.userTotalPoint + it.point
            } else {
                checkBindWechat(activity, it.point, it.cashOutId)
            }
        }
    }

    /**
     * The loading dialog shown here is dismissed on every exit: missing config, no usable ad,
     * loadFinished or updateEcpm.
     */
    fun playQuickCompAd(activity: Activity, luckDraw: Boolean, onResult: (TorreRixPacketAdResultData?) -> Unit) {
        // 加载中
        showLoadingDialog(activity)
        scope.launch {
            TorreRixPacketDataManager.instance.initData?.fastEarnMoneyCompAdConfigList?.let {
                val adData = BusinessBidAdLoader.findAdData(it, activity)
                // A position id equal to this constant means no ad was found, so the caller gets
                // null without a load.
                if (adData.positionId == decryptString("")) {
                    dismissLoadingDialog()
                    onResult.invoke(null)
                } else {
                    BusinessAdLoader.Instance.loadAd(activity, adData, object : AdLoadState() {
                        override fun onAdReady() {
                            // The packet activity opens before the result is reported; when
                            // isFinished is set the caller gets null instead of the ad's ecpm and
                            // source details.
                            openPacketActivity(activity)
                            if (isFinished) {
                                onResult.invoke(null)
                            } else {
                                onResult.invoke(TorreRixPacketAdResultData(
                                    ecpm,
                                    sameResource,
                                    adType,
                                    adPlatform
                                ))
                            }
                        }


                        override fun loadFinished() {
                            super.loadFinished()
                            dismissLoadingDialog()
                        }

                        override fun updateEcpm(shownEcpm: Int?) {
                            super.updateEcpm(shownEcpm)
                            dismissLoadingDialog()
                            // luckDraw only decides whether this event is reported; it does not
                            // change the ad flow.
                            if (luckDraw) {
                                StatsReporter2.instance.reportEvent(decryptString(""))
                            }

                        }
                    })
                }
            } ?: run {
                dismissLoadingDialog()
                onResult.invoke(null)
            }
        }
    }

    /**
     *
     * 提现
     */
    private fun checkBindWechat(activity: Activity, point: Int, cashOutId: Long?) {
        val weChatData = TorreRixPacketDataManager.instance.weChatData
        // The account counts as unbound only when there is no data or both avatar and nickname are
        // empty; one non-empty field is enough to skip the dialog.
        if (weChatData == null || (weChatData.avatarUrl.isNullOrEmpty() && weChatData.nickname.isNullOrEmpty())) {
            StatsReporter2.instance.reportEvent(decryptString(""))
            val bindWechatDialog = TorreRixPacketBindWechatDialog(activity) {
                result ->
                if (result) {
                    StatsReporter2.instance.reportEvent(decryptString(""))
                    // The cash-out result is shown only after a successful bind; a failed bind
                    // only shows a toast.
                    showCashOutResult(activity, point, cashOutId)
                } else {
                    Toast.makeText(activity, decryptString(""), Toast.LENGTH_LONG).show()
                }
            }
            // At or above 200 the WeChat login starts directly instead of showing the dialog
            // first.
            if (AppSettings.Instance.resolvedId.toInt() >= 200) {
                bindWechatDialog.startWechatLogin()
            } else {
                bindWechatDialog.show()
            }
        } else {
            showCashOutResult(activity, point, cashOutId)
        }
    }
    fun loadCashList(onComplete: () -> Unit) {
        val data: JSONObject = JSONObject().apply {
            put(decryptString(""), decryptString(""))
        }
        RequestNetData.postRequest(data, object : JsonCallback {
            override fun callback(jsonObject: JSONObject) {
                val code = jsonObject.optInt(decryptString(""))
                val success = code in 200..299
                val resultData = jsonObject.optString(decryptString(""), "")
                if (success && resultData.isNotBlank()) {
                    val jsonObj: com.alibaba.fastjson.JSONObject? = JSON.parseObject(resultData)
                    val decode = jsonObj?.getString(decryptString(""))
                    // Same test as a non-empty check, since a null string gives length 0.
                    if ((decode?.length ?: 0) > 0) {
                        val gson = Gson()
                        TorreRixPacketDataManager.instance
                            .cashListData =
                                gson.fromJson(
                                    decode,
                                    TorreRixPacketCashListData::class.java
                                )
                    }
                }
                // Always called; on failure cashListData keeps its previous value.
                onComplete()
            }
        })
    }
    /**
     * A non-empty rule blocks the withdrawal; it is shown as a toast and no request is sent.
     */
    fun cashItemTx(activity: Activity, id: Long, rule: String) {
        if (rule.isNotEmpty()) {
            Toast.makeText(activity, rule, Toast.LENGTH_LONG).show()
            return
        }
        // The withdrawal request is posted only after the account is bound, or is found to be
        // bound already.
        bindWechat(activity) { result ->
            if (result) {
                val data = JSONObject().apply {
                    put(decryptString(""), JSONObject().apply {
                        put(decryptString(""), id)
                    })
                    put(decryptString(""), decryptString(""))
                }
                RequestNetData.postRequest(data, object : JsonCallback {
                    override fun callback(jsonObject: JSONObject) {
                        val code = jsonObject.optInt(decryptString(""))
                        val success = code in 200..299
                        val resultData = jsonObject.optString(decryptString(""), "")
                        if (success && resultData.isNotBlank()) {
                            val resultJson: com.alibaba.fastjson.JSONObject? = JSON.parseObject(resultData)
                            // Null parsed data gives -1, so the toast shows the server message or
                            // the fallback text; only 0 shows the success toast.
                            val msgCode = resultJson?.getIntValue(decryptString("")) ?: -1
                            val msg = resultJson?.getString(decryptString("")) ?: decryptString("")
                            if (msgCode == 0) {
                                Toast.makeText(activity, decryptString(""), Toast.LENGTH_LONG).show()
                            } else {
                                Toast.makeText(activity, msg, Toast.LENGTH_LONG).show()
                            }

                        }
                    }

                })
            }
        }
    }

    /**
     * Same bound test as checkBindWechat, but it reports no events and passes the result to the
     * caller, who decides what follows.
     */
    private fun bindWechat(activity: Activity, onResult: (Boolean) -> Unit) {
        val weChatData = TorreRixPacketDataManager.instance.weChatData
        if (weChatData == null || (weChatData.avatarUrl.isNullOrEmpty() && weChatData.nickname.isNullOrEmpty())) {
            val bindWechatDialog = TorreRixPacketBindWechatDialog(activity) { result ->
                if (!result) {
                    Toast.makeText(activity, decryptString(""), Toast.LENGTH_LONG).show()
                }
                onResult.invoke(result)
            }
            if (AppSettings.Instance.resolvedId.toInt() >= 200) {
                bindWechatDialog.startWechatLogin()
            } else {
                bindWechatDialog.show()
            }

        } else {
            // Already bound, so the caller continues at once without showing a dialog.
            onResult.invoke(true)
        }
    }

    /**
     *
     *  提现结果弹窗
     */

    private fun showCashOutResult(activity: Activity, point: Int, cashOutId: Long?) {
        StatsReporter2.instance.reportStatus(decryptString(""), decryptString(""), point)
        // Videos still needed for the next target, e.g. a target of 10 with 7 watched gives 3.
        val remainingVideoCount = TorreRixPacketDataManager.instance.nextTargetVideoCount - TorreRixPacketDataManager.instance.currentVideoCount
        TorreRixPacketTxResultDialog(activity, point, remainingVideoCount, cashOutId).show()
    }
}
