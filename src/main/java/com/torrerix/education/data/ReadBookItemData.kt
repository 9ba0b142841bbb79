package com.torrerix.education.data

import java.io.Serializable

/** A book of the reading list: its name, its introduction, its cover and whether it is read. */
data class ReadBookItemData(val name: String, val content: String, val img: String, var state: Boolean = false) : Serializable
