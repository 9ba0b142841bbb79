package com.torrerix.tool.data

/** A picture of the page's list and the slot (1 to 3) it may fill. */
data class RandomThreeIvData(val type: String? = null, val imgUrl: String? = null)
