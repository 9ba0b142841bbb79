package com.torrerix.education.data

/** A banquet of the seating plan: its guests and its tables. */
data class Event(
    var name: String,
    var theme: String,
    var date: String,
    var location: String,
    var invited: Int,
    var extra: String,
    var peopleList: MutableList<People>,
    var tableList: MutableList<TableInfo>,
)
