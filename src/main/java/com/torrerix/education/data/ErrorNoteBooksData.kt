package com.torrerix.education.data

import java.io.Serializable

/**
 * A page of the error notebook: when it was kept, where it came from, the remark written on it, the game level it
 * records (for a game's page) and its pictures.
 */
data class ErrorNoteBooksData(
    val recordDate: Long = 0,
    val recordWay: ErrorNoteBooksEnum = ErrorNoteBooksEnum.NATIVE_LOAD,
    val recordRemark: String? = null,
    val gameLevel: Int = -1,
    val imgUrls: MutableList<NotesUrls> = mutableListOf(),
) : Serializable {

    /** A picture of the page. */
    data class NotesUrls(val imgUrl: String = "") : Serializable
}
