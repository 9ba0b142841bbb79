package com.torrerix.tool.data

/** A white-noise entry of the page's list: its title, a line about it, its icon, and the sounds it mixes. */
data class WhiteNoiseInfo(val title: String = "", val content: String = "", val iconUrl: String = "", val sounds: String = "")
