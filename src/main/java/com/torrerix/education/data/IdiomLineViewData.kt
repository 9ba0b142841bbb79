package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The connect-the-halves game's colours and the data code of its idioms. */
data class IdiomLineViewData(var code: String = "") : BaseJsonViewData()
