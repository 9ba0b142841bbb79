package com.torrerix.tool.data

/** A dose reminder: day, time, medicine and amount; taken (1), missed (-1) or pending (0). */
data class FuKangDrugTipData(
    var date: String = "",
    var time: String = "",
    var name: String = "",
    var much: String = "",
    var state: Int = 0,
)
