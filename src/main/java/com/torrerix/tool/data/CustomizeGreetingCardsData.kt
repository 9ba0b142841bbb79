package com.torrerix.tool.data

import java.io.Serializable

/** How one text of a customized greeting card looks: the editor's theme colour, its colour, style, alignment and length. */
data class CustomizeGreetingCardsData(
    var viewThemeColor: String,
    var tvColor: String,
    var tvBold: Boolean,
    var tvItalic: Boolean,
    var tvUnderLine: Boolean,
    var tvGravityValue: Int,
    var maxLength: Int,
) : Serializable
