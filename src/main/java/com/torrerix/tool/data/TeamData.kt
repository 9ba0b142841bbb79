package com.torrerix.tool.data

/** A team of a saved match: its name and its score. */
data class TeamData(val name: String, val socre: Int)
