package com.torrerix.tool.data

/** A picture with its name. */
data class TitleImgUrl(val type: String, val url: String = "")
