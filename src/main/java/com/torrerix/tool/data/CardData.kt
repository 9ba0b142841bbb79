package com.torrerix.tool.data

import java.io.File
import java.io.Serializable

/** A happy card as its first screen fills it in; [url] is the picture its second screen renders of it. */
data class CardData(
    val male: String = "",
    val female: String = "",
    val date: String = "",
    val location: String = "",
    val tip: String = "",
    var url: File? = null,
    val type: Int = 0,
) : Serializable
