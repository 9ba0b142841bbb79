/*
 * Binds the user's WeChat account to the app's account. The WeChat app must be installed, then
 * social authorization runs, and the returned identity is submitted to the server. When the server
 * confirms the bind, the profile is broadcast on the event bus and the avatar and nickname are
 * saved. Tracking events are recorded at each step through one tracker, and the caller learns the
 * outcome through a Boolean callback.
 */
package com.ju.lang.web.page.viewmodel

import android.app.Activity
import android.widget.Toast
import androidx.lifecycle.ViewModel
import com.ju.lang.web.page.data.TorreRixPacketDataManager
import com.ju.lang.web.page.data.TorreRixPacketWeChatData
import com.branevan.game.business.data.BindAccountData
import com.branevan.game.business.util.AccountManager
import com.branevan.game.data.bean.SocialInfo
import com.branevan.game.data.net.RequestNetData
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import org.json.JSONObject
import unnamed.AnalyticsTracker
import unnamed.EventBus
import unnamed.JsonCallback
import unnamed.StringCipher

/**
 * Holds no fields; everything the flow needs arrives through the parameters of loginWeChat.
 */
class TorreRixPacketWechatViewModel : ViewModel() {

    fun loginWeChat(activity: Activity, callback: (Boolean) -> Unit) {
        val token = AnalyticsTracker.instance
        token.trackActivity(StringCipher.decryptString(""))

        // Returning early here means authorization is never attempted without the WeChat app, and
        // the caller still gets false.
        if (!UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN)) {
            Toast.makeText(activity, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
            token.trackActivity(StringCipher.decryptString(""))
            callback.invoke(false)
            return
        }

        AccountManager.authorize(activity, SHARE_MEDIA.WEIXIN, object : AccountManager.AuthCallback {
            override fun onFail(msg: String) {
                Toast.makeText(activity, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                // The tracked event carries the failure message from authorization so it can be
                // told apart from other failures.
                token.trackActivity(StringCipher.decryptString("") + msg + "")
                callback.invoke(false)
            }

            override fun onSuccess(socialInfo: SocialInfo) {
                // 提交微信授权信息
                RequestNetData.bindWeChat(
                    socialInfo.unionid, socialInfo.name, socialInfo.openid, socialInfo.gender, socialInfo.iconurl,
                    object : JsonCallback {
                        override fun callback(jsonObject: JSONObject) {
                            val code = jsonObject.optInt(StringCipher.decryptString(""))
                            val data = jsonObject.optString(StringCipher.decryptString(""))

                            // Success needs two checks: the outer code must be in 200..299 and the
                            // nested code must be 0. For example, outer 201 with nested 0 gives
                            // true. Outer 200 with blank data gives false. Outer 500 gives false.
                            val status = if (code in 200..299) {
                                if (data.isNullOrBlank()) {
                                    token.trackActivity(StringCipher.decryptString(""))
                                    false
                                } else {
                                    // The data field holds a JSON string, so it is parsed a second
                                    // time here.
                                    val dataJSONObject = JSONObject(data)
                                    // A missing nested code defaults to -1, which counts as a
                                    // failed bind.
                                    val backCode = dataJSONObject.optInt(StringCipher.decryptString(""), -1)
                                    val backdata = dataJSONObject.optString(StringCipher.decryptString(""), "")
                                    val isSuccess = backCode == 0
                                    token.trackActivity(if (isSuccess) StringCipher.decryptString("") else StringCipher.decryptString("") + backdata + "")
                                    isSuccess
                                }
                            } else {
                                token.trackActivity(StringCipher.decryptString(""))
                                false
                            }

                            // Only the toast text depends on status; a toast is shown in both
                            // cases.
                            val resultMessage = if (status) StringCipher.decryptString("") else StringCipher.decryptString("")
                            Toast.makeText(activity, resultMessage, Toast.LENGTH_SHORT).show()

                            // The bus event and the saved WeChat data happen only for a confirmed
                            // bind.
                            if (status) {
                                // 发送事件总线
                                EventBus.getDefault().post(
                                    BindAccountData(socialInfo.name, socialInfo.iconurl, socialInfo.gender)
                                )

                                // 保存头像和昵称
                                TorreRixPacketDataManager.getInstance().setWeChatData(
                                    TorreRixPacketWeChatData(socialInfo.iconurl, socialInfo.name)
                                )
                            }
                            // Called last, after the toast and any saved data, so the caller sees
                            // the stored profile.
                            callback.invoke(status)
                        }
                    }
                )
            }
        })
    }
}
