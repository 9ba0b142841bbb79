/*
 * Handles Alipay binding: checkAliPayBound reads a cached boolean from MMKV and, only when it is
 * false or missing, asks the server, whose bind field decides the result. bindAliPay starts the
 * SDK's Alipay login, but only after confirming the SDK is initialized. Both functions report
 * through a Boolean callback, not a return value.
 */
package com.torrerix.page_step.utils

import android.app.Activity
import android.content.Context

import com.ju.lang.ad.TorreRixAdSdk
import com.branevan.game.business.api.GameBusinessSdk
import com.branevan.game.data.bean.AlipayStateResponse
import com.branevan.game.data.bean.BaseData
import com.branevan.game.data.net.RequestNetData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import unnamed.DataCallback
import unnamed.MmkvCache
import unnamed.StringCipher

object AliPayUtils {
    private val scope = CoroutineScope(Dispatchers.Default)

    // The login result is not passed on; the callback always gets false.
    fun bindAliPay(activity: Activity, context: Context, callback: (Boolean) -> Unit) {
        val sdk = TorreRixAdSdk.getInstance()
        // Login is skipped until the SDK is initialized, and the else branch still answers the
        // caller.
        if(sdk.isInitialized()) {
            sdk.aliLogin(activity) { success, _ ->
                callback.invoke(false)
            }
        } else {
            callback.invoke(false)
        }
    }

    // Uses the cached bind flag if set, otherwise asks the server.
    fun checkAliPayBound(callback: (Boolean) -> Unit) {
        val mmkv = MmkvCache.getInstance2(GameBusinessSdk.获取全局上下文())
        // A missing key reads as false, which sends the check to the server.
        val bound = mmkv.getBoolean(StringCipher.decode(""),false)
        if(bound) {
            callback.invoke(true)
        } else {
            RequestNetData.inquireAlipayState(
                object: DataCallback {
                override fun callback(data: BaseData?) {
                    val alipayStateResponse = data as AlipayStateResponse
                    // A null payload or a null bind counts as not bound, so a response with data
                    // null yields false.
                    val result = alipayStateResponse.data?.bind == true
                    callback.invoke(result)
                }
            })
        }
    }
}
