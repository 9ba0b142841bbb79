package com.torrerix.tool.data

/** An icon's address, as page data lists them. */
data class IconUrlData(val url: String = "")
