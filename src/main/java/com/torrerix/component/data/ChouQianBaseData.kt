package com.torrerix.component.data

/** A widget's data that is one picture besides the common colours. */
class ChouQianBaseData(var imgUrl: String? = null) : BaseJsonViewData()
