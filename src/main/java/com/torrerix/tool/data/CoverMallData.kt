package com.torrerix.tool.data

import java.io.Serializable

/** A cover of the cover mall: its name, its grade, its picture and its state. */
data class CoverMallData(
    val coverName: String = "",
    val gradeCode: Int = 0,
    val imgUrl: String = "",
    var state: Int = 0,
) : Serializable
