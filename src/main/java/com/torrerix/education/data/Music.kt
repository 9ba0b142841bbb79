package com.torrerix.education.data

/** A track of the music widget: its name, its audio and its picture. */
data class Music(val name: String = "", val url: String = "", val imgUrl: String = "")
