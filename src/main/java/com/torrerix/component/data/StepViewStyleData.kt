package com.torrerix.component.data

/** The step style widget's data JSON, handed on to its fragment: its background and walker pictures. */
data class StepViewStyleData(
    var bgUrl: String? = "",
    var manIv: String? = "",
) : BaseJsonViewData()
