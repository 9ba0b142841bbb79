package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The reaction training's kind (1 counts up, 2 against the clock, 4 the sayings test's end) with its colours. */
data class ReactionTrainViewData(
    var exeType: Int = 1,
) : BaseJsonViewData()
