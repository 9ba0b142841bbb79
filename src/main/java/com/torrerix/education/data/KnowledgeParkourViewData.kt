package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The knowledge games' pictures: the running player, the track and its obstacle, and the empty notebook. */
data class KnowledgeParkourViewData(
    var playerMove: String? = "",
    var gameBg: String? = "",
    var obstacle: String? = "",
    var emptyImgUrl: String? = "",
) : BaseJsonViewData()
