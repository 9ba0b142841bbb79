package com.torrerix.tool.data

/**
 * The greeting-card maker's built-in material: its six tools (name and icon) and the borders, characters, blessings and
 * stickers they add. The tree holds none of their names or addresses, so each list is empty.
 */
object CustomGreetingDataProvider {
    val borderList: List<String> = emptyList()
    val characterList: List<String> = emptyList()
    val happinessList: List<String> = emptyList()
    val stickerList: List<String> = emptyList()

    fun getViewSetList(): List<Pair<String, String>> = emptyList()
}
