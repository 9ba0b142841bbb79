package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The learning statistics widget's pictures: its panels' backgrounds, the three counters' icons and the trophies. */
data class IdiomDataStatisticsViewData(
    var statisticsBgImg: String? = "",
    var lineBgImg: String? = "",
    var achieveImg: String? = "",
    var timeIcon: String? = "",
    var idiomIcon: String? = "",
    var poemIcon: String? = "",
    var trophyImg: String? = "",
    var trophyGrayImg: String? = "",
) : BaseJsonViewData()
