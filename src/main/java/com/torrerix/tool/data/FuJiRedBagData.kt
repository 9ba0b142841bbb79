package com.torrerix.tool.data

import java.io.Serializable

/** A cover to unlock: its picture, the tasks done towards it of the ones it needs, and its state (1: taken). */
data class FuJiRedBagData(
    var url: String = "",
    var progress: Int = 1,
    var max: Int = 1,
    var state: Int = 0,
) : Serializable
