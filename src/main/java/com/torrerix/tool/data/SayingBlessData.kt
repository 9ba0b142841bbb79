package com.torrerix.tool.data

import java.io.Serializable

/** A blessing saying of the red-packet alert: its kind (with the kind's picture) and its text. */
data class SayingBlessData(val type: String = "", val imgUrl: String = "", val content: String = "") : Serializable
