package com.torrerix.tool.data

/** The built-in red-packet covers by kind; the tree holds no cover addresses, so each kind's list is empty. */
object RedPacketData {
    enum class RedPacketType { COMMON, WEDDING, BIRTHDAY, FESTIVAL, FUNNY, ANIMALS }

    val redPacketCover: Map<RedPacketType, List<String>> = RedPacketType.values().associateWith { emptyList<String>() }
}
