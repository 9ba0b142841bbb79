package com.ju.lang.web.page.data

import com.branevan.game.business.data.BusinessAdData

/** The packet page's start data: the ad configs of the quick earning and of the lucky draw, the bound WeChat account, the draw counts. */
data class TorreRixPacketInitData(
    val fastEarnMoneyCompAdConfigList: List<BusinessAdData>?,
    val turntableCompAdConfigList: List<BusinessAdData>?,
    val weChat: TorreRixPacketWeChatData?,
    val userLeLuckDrawRecord: TorreRixPacketLuckData?
)
