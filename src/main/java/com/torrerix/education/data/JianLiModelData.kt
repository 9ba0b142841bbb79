package com.torrerix.education.data

import java.io.Serializable

/** A resume model: its thumbnail, the head and body pictures of the resume, its two line colours, dark text or not. */
data class JianLiModelData(
    val url: String = "",
    val headImgUrl: String = "",
    val bodyImgUrl: String = "",
    val color1: String = "",
    val color2: String = "",
    val isBlack: Boolean = false,
) : Serializable
