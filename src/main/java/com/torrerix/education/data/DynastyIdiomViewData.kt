package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The dynasty idioms' colours. */
class DynastyIdiomViewData : BaseJsonViewData()
