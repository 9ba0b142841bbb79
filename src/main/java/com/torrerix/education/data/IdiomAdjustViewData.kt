package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The match-the-meaning game's colours. */
class IdiomAdjustViewData : BaseJsonViewData()
