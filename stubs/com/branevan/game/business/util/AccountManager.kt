// Stand-in for the company business SDK's account helper (com.branevan.game.business.util.AccountManager), which the
// tree lacks: a sign-in through a platform (WeChat, by Umeng). Sign-in is not rebuilt: every sign-in fails, not signed in.
package com.branevan.game.business.util

import android.app.Activity
import com.branevan.game.data.bean.SocialInfo
import com.umeng.socialize.bean.SHARE_MEDIA

object AccountManager {

    fun authorize(activity: Activity, media: SHARE_MEDIA, callback: AuthCallback) {
        callback.onFail("not signed in")
    }

    interface AuthCallback {
        fun onFail(msg: String)
        fun onSuccess(socialInfo: SocialInfo)
    }
}
