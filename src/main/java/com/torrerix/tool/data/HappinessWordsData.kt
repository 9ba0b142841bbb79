package com.torrerix.tool.data

/** A kind of happy words from the server: its name, its icon and its words. */
data class HappinessWordsData(val type: String = "", val icon: String = "", val words: List<String> = emptyList())
