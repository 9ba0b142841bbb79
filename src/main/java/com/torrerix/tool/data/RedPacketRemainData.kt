package com.torrerix.tool.data

import java.io.Serializable

/** A red-packet reminder: its name, when it rings, its cover and a note. */
data class RedPacketRemainData(
    var name: String,
    var remindTime: Long,
    var cover: String,
    var other: String,
    var id: Long = 0L,
) : Serializable
