package com.torrerix.component.data

/** The puzzle widget's data JSON, handed on to its fragment: its title and red packet pictures. */
data class PuzzleViewData(
    var titleUrl: String? = "",
    var redPacketUrl: String? = "",
) : BaseJsonViewData()
