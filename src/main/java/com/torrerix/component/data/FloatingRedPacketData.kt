package com.torrerix.component.data

/** The floating red packet widget's data JSON, handed on to its fragment: its pictures. */
data class FloatingRedPacketData(
    var redPacketUrl: String? = "",
    var titleUrl: String? = "",
    var conUrl: String? = "",
) : BaseJsonViewData()
