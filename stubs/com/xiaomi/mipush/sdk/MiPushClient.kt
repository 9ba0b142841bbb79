// Stand-in for Xiaomi's push SDK (com.xiaomi.mipush.sdk, not served): its push service and servers can't be had, so a
// registration never completes (its answer would come to the app's message receiver, which the tree lacks); the
// request goes to the SDK's logger.
package com.xiaomi.mipush.sdk

import android.content.Context

object MiPushClient {
    @JvmStatic
    fun registerPush(context: Context, appId: String?, appKey: String?) {
        Logger.logger?.log("registerPush $appId")
    }
}
