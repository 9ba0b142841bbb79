package com.torrerix.tool.data

import java.io.Serializable

/** A background picture of the happy card, as page data lists them. */
data class ImgUrl(val url: String = "") : Serializable
