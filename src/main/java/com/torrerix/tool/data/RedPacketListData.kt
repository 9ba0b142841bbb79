package com.torrerix.tool.data

/** A red-packet cover of a gallery: its picture, and the page it leads to, if any. */
data class RedPacketListData(val redPacketUrl: String = "", val jumpUrl: String? = null)
