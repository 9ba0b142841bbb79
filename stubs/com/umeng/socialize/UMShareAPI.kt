// Stand-in for Umeng's share and sign-in SDK (com.umeng.socialize, not served): it tells whether a platform's app is
// installed, as the SDK does before a sign-in; the sign-in itself is not rebuilt (AccountManager).
package com.umeng.socialize

import android.app.Activity
import android.content.Context
import com.umeng.socialize.bean.SHARE_MEDIA

class UMShareAPI private constructor(private val context: Context) {

    /** Whether [media]'s app is installed on this device. */
    fun isInstall(activity: Activity, media: SHARE_MEDIA): Boolean =
        activity.packageManager.getLaunchIntentForPackage(media.packageName) != null

    companion object {
        @JvmStatic
        fun get(context: Context): UMShareAPI = UMShareAPI(context.applicationContext)
    }
}
