package com.torrerix.tool.data

/** A city the weather service knows: its name, its location id and its province. */
data class City(val name: String, val location: String, val adm: String)
