package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The study columns' entry pictures, an idiom and a poem entry for each school stage;
 * a poem card's picture and the poem analysis background. */
data class StudyColumnViewData(
    var primaryIdiomImg: String? = "",
    var primaryPoemImg: String? = "",
    var juniorIdiomImg: String? = "",
    var juniorPoemImg: String? = "",
    var highIdiomImg: String? = "",
    var highPoemImg: String? = "",
    var poemImg: String = "",
    var analysisBgImgUrl: String = "",
) : BaseJsonViewData()
