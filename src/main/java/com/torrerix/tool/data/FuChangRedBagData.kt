package com.torrerix.tool.data

/** A cover of the page's list: its kind and its picture. */
data class FuChangRedBagData(
    var type: String = "",
    var iconImgUrl: String = "",
)
