package com.torrerix.component.data

/** The idiom test widget's data: its colours, and its kind of test. */
data class IdiomData(var type: String = "") : BaseJsonViewData()
