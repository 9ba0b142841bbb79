package com.torrerix.tool.data

import java.io.Serializable

/**
 * A cover of the lucky draw: its picture, kind, when it was won (a held cover runs out after seven days), its state
 * (1: held, 2: won) and its price. Its callers also hand it a nullable value in fourth place, which nothing reads.
 * The draw tells its covers apart as objects (`contains`), not by their values.
 */
class LuckyDrawImgData(
    var url: String = "",
    var title: String = "",
    var date: Long = 0L,
    var extra: Any? = null,
    var state: Int = 0,
    var prize: Int = 0,
) : Serializable
