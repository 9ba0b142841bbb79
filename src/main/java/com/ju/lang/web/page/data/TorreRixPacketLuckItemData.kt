package com.ju.lang.web.page.data

/** A square of the lucky-draw board: the middle one (isMid 1) starts the draw, the others hold a prize. */
data class TorreRixPacketLuckItemData(val isMid: Int) {
    var withdrawAmount: String? = null
    var type: Int = 0
}
