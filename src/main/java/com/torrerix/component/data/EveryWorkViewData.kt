package com.torrerix.component.data

/** The daily tasks widget's data JSON, handed on to its fragment: its style and its pictures. */
data class EveryWorkViewData(
    var type: Int = 0,
    var tabUrl: String? = "",
    var tab2Url: String? = "",
    var titleUrl: String? = "",
    var videoUrl: String? = "",
    var signInUrl: String? = "",
) : BaseJsonViewData()
