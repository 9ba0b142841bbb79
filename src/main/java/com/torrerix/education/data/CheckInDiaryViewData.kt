package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The check-in diary's colours: behind a done task and a checked-in day, and its calendar icon. */
data class CheckInDiaryViewData(
    var docColor: String = "",
    var dateImgUrl: String? = "",
) : BaseJsonViewData()
