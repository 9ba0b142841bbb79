package com.torrerix.education.data

/** The connect-the-halves game's progress as it is kept between visits. */
data class IdiomLineViewmodelData(
    var idiomList: MutableList<String> = mutableListOf(),
    var idiomTotalList: MutableList<String> = mutableListOf(),
    var idiomLeftList: MutableList<String> = mutableListOf(),
    var idiomRightList: MutableList<String> = mutableListOf(),
    var selectPair: Pair<Int, Int> = Pair(-1, -1),
    var startPosition: Pair<Float, Float> = Pair(0f, 0f),
    var endPosition: Pair<Float, Float> = Pair(0f, 0f),
    var startText: String = "",
    var endText: String = "",
    var selectList: MutableList<Pair<Int, Int>> = mutableListOf(),
    var totalSelectList: MutableList<Pair<Int, Int>> = mutableListOf(),
)
