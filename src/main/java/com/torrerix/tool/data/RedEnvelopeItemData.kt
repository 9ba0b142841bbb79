package com.torrerix.tool.data

/** An envelope of the coupon widget's list: its picture. */
data class RedEnvelopeItemData(val redPacketIv: String = "")
