package com.torrerix.tool.data

import java.io.Serializable

/**
 * One step of the DIY picture: an element's kind, where it stands in the canvas and its content (a text, a picture's
 * address or a saved handwriting's path; for a border, the previous and the new border's address).
 */
data class ElementConfig(
    val type: String = "",
    val leftMargin: Int = 0,
    val topMargin: Int = 0,
    val data: String = "",
) : Serializable
