package com.torrerix.component.data

/** The idiom guessing widget's data JSON, handed on to its fragment: its tips picture. */
data class IdiomGuessViewData(
    var tipsUrl: String? = "",
) : BaseJsonViewData()
