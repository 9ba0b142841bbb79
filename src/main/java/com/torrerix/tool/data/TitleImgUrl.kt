package com.torrerix.tool.data

import java.io.Serializable

/** A picture with its name (or kind), as page data lists them. */
data class TitleImgUrl(val type: String = "", val url: String = "") : Serializable
