package com.torrerix.component.data

/** The chest widget's data JSON, handed on to its fragment: the chest, background and button pictures. */
data class CrashRedPacketData(
    var chestUrl: String? = "",
    var bgUrl: String? = "",
    var conUrl: String? = "",
) : BaseJsonViewData()
