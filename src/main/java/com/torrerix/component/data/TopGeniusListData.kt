package com.torrerix.component.data

/** A game entrance of the game entrances widget's list JSON: its title, text, picture and the page it opens. */
data class TopGeniusListData(
    var title: String? = "",
    var content: String? = "",
    var iv: String? = "",
    var jumpUrl: String = "",
)
