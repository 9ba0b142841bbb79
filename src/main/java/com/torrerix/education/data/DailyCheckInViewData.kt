package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The daily check-in's pictures before today is checked in: its check button, its card and its icon. */
data class DailyCheckInViewData(
    var checkImgUrl: String? = "",
    var containerImgUrl: String? = "",
    var iconImgUrl: String? = "",
) : BaseJsonViewData()
