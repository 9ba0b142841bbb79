// Stand-in for Umeng's platforms (com.umeng.socialize.bean.SHARE_MEDIA, not served), with each platform's app package.
package com.umeng.socialize.bean

enum class SHARE_MEDIA(val packageName: String) {
    WEIXIN("com.tencent.mm")
}
