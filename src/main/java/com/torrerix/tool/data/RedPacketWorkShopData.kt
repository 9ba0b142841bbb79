package com.torrerix.tool.data

import java.io.Serializable

/** A red-packet cover made in the workshop: its picture, title and falling effect. */
data class RedPacketWorkShopData(
    var imgUrl: String = "",
    var title: String = "",
    var effectUrl: String = "",
) : Serializable
