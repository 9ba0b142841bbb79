package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The situation game's panel colour, the win and lose pictures of its dialog and its falling notes. */
data class SituationIdiomViewData(
    var docColor: String = "",
    var winDialogIconUrl: String? = "",
    var loseDialogIconUrl: String? = "",
    var fallingNodeWin: String = "",
    var fallingNodeLose: String = "",
) : BaseJsonViewData()
