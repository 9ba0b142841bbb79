package com.torrerix.component.data

/** The game time widget's data JSON, handed on to its fragment: its title and reward pictures. */
data class GameTimeViewData(
    var titleUrl: String? = "",
    var rewardUrl: String? = "",
    var haveRewardUrl: String? = "",
    var unRewardUrl: String? = "",
) : BaseJsonViewData()
