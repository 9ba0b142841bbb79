package com.torrerix.tool.data

/** A good day noted: what it is, its date as picked, whether it is pinned on top, whether it is still to come; its picture. */
data class GoodDayNoteData(var name: String, var date: String, var isOnTop: Boolean, var isFuture: Boolean) {
    var imgUrl: String = ""
}
