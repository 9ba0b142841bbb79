package com.torrerix.education.data

/** A guest of a banquet: [number] the people they bring, [tableNumber] their table (-1: none yet), [state] checked in. */
data class People(
    var name: String,
    var gender: String?,
    var relation: String,
    var phNumber: String,
    var number: Int,
    var extra: String,
    var state: Boolean = false,
    var tableNumber: Int = -1,
)
