// Stand-in for Xiaomi's push SDK's logger interface (not served), which the app implements.
package com.xiaomi.channel.commonutils.logger

interface LoggerInterface {
    fun setTag(tag: String)
    fun log(content: String, t: Throwable)
    fun log(content: String)
}
