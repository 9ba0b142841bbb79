package com.torrerix.tool.data

/** The person the health manager keeps: name, age, height, weight and photo. */
data class FuLePersonData(
    val name: String = "",
    val age: String = "",
    val height: String = "",
    val weight: String = "",
    val url: String = "",
)
