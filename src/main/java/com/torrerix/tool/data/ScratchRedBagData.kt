package com.torrerix.tool.data

import java.io.Serializable

/** A cover under the scratch card (or a prize of the wheel), with whether it was collected and seen. */
data class ScratchRedBagData(
    var imgUrl: String = "",
    var isCollect: Boolean = false,
    var isViewed: Boolean = false,
) : Serializable
