package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The find-the-wrong-character game's colours. */
class IdiomFIndMistakesViewData : BaseJsonViewData()
