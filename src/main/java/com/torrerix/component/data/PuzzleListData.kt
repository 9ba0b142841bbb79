package com.torrerix.component.data

/** A picture of the puzzle widget's list JSON. */
data class PuzzleListData(
    var puzzleUrl: String? = "",
)
