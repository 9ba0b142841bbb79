package com.torrerix.tool.data

/** A saying of a kind (or a red-packet cover's kind and picture): what the copy pages list. */
data class GoodSayingData(val type: String = "", val redPacketUrl: String = "", val saying: String = "")
