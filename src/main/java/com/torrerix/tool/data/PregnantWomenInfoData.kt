package com.torrerix.tool.data

/** The mother-to-be: her name, age, hospital and photo. */
data class PregnantWomenInfoData(
    val name: String = "",
    val age: String = "",
    val hospital: String = "",
    val url: String = "",
)
