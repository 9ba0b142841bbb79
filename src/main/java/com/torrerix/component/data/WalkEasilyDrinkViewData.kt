package com.torrerix.component.data

/** The drinking plan's colours and the background of its history page. */
data class WalkEasilyDrinkViewData(
    var historyBgUrl: String? = "",
) : BaseJsonViewData()
