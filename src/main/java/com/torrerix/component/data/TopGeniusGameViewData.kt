package com.torrerix.component.data

/** The game entrances widget's data JSON, handed on to its fragment: its button and red packet pictures. */
data class TopGeniusGameViewData(
    var conUrl: String? = "",
    var redPacketUrl: String? = "",
) : BaseJsonViewData()
