package com.ju.lang.web.page.data

/**
 *@Description：com.ju.lang.web.page.data.TorreRixPacketWeChatData
 */
data class TorreRixPacketWeChatData(
    val avatarUrl: String?,
    val nickname: String?
)
