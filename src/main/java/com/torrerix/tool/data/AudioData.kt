package com.torrerix.tool.data

/** A piece of audio from the server: its title, author and address. */
data class AudioData(val title: String = "", val author: String = "", val audioUrl: String = "")
