package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

/** A scoreboard widget's page data: its button pictures and, for the tactics board, its sport (1 football, 2 basketball). */
class WinScoreViewData : BaseJsonViewData() {
    var editImgUrl: String = ""
    var restartImgUrl: String = ""
    var cancelImgUrl: String = ""
    var footOrBasket: Int = 0
}
