// Stand-in for Xiaomi's push SDK's log switch (com.xiaomi.mipush.sdk.Logger, not served): the app's logger gets the
// stand-in's messages.
package com.xiaomi.mipush.sdk

import android.content.Context
import com.xiaomi.channel.commonutils.logger.LoggerInterface

object Logger {
    internal var logger: LoggerInterface? = null

    @JvmStatic
    fun setLogger(context: Context, logger: LoggerInterface) {
        this.logger = logger
    }
}
