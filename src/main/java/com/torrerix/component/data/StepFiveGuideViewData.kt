package com.torrerix.component.data

/** Which guide (1-4) the gomoku guide widget lists. */
data class StepFiveGuideViewData(
    var chessType: Int = 0,
) : BaseJsonViewData()
