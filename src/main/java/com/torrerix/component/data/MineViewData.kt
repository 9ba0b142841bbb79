package com.torrerix.component.data

/** The mine widget's data JSON, handed on to its fragment: icon, record number, colours and settings switch. */
data class MineViewData(
    var icon: String? = "",
    var recordNumber: String? = "",
    var redPackUrl: String? = "",
    var startColour: String? = "",
    var endColour: String? = "",
    var showSetting: String? = "",
) : BaseJsonViewData()
