package com.torrerix.tool.data

/** A red-packet cover of a gallery: its picture. */
data class RedPacketListData(val redPacketUrl: String = "")
