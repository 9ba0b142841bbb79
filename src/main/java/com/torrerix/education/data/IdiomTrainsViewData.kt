package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The idiom trains game's colours and the data code of its idioms. */
data class IdiomTrainsViewData(var code: String = "") : BaseJsonViewData()
