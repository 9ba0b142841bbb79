package com.torrerix.component.data

/** The score board's kind: 1 scores only, 2 with fouls, 3 with fouls and points. */
data class WinScoreKeepingViewData(
    var keepingType: Int = 0,
) : BaseJsonViewData()
